/*
 * Requests an arbitrary URL with method code 1 and hands the body to ByteResponse, so the caller
 * receives raw bytes rather than parsed JSON.
 */
package com.sohu.auto.usedauto.api.update;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;

/**
 *
 * 升级请求，直接返回原生数据
 */
public final class UpdateRequest extends ApiRequest {

    /**
     * 重构方法，初始化请求链接
     *
     * @param url
     */
    public UpdateRequest(String url) {
        setUrl(url);
        setMethod(1);
    }

    /**
     * @return 返回基本响应解析器
     */
    @Override
    public final ResponseParser createParser() {
        return new ByteResponse();
    }
}
