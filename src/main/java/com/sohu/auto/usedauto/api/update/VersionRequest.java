/*
 * Fetches the app's version description file from a fixed address with method code 1 and parses it
 * with VersionResponse. The same address is also stored in payload.
 */
package com.sohu.auto.usedauto.api.update;

import com.sohu.auto.response.JsonRequest;
import com.sohu.auto.response.ResponseParser;

/**
 *
 * 升级请求
 */
public final class VersionRequest extends JsonRequest{

    /**
     * 重构方法，初始化请求链接
     */
    public VersionRequest() {
    	setMethod(1);
        setUrl("http://mobile.example/download/usedauto_version.json");
        payload = "http://mobile.example/download/usedauto_version.json";
    }

    /**
     * @return 返回基本响应解析器
     */
    @Override
    public final ResponseParser createParser() {
        return new VersionResponse();
    }
}
