/*
 * Parses a version reply by copying the fields of its INFO object into a new VersionInfo held in
 * info. These fields include the download url and the integer mustUpdate.
 */
package com.sohu.auto.usedauto.api.update;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.VersionInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 升级对应响应
 *
 */
public final class VersionResponse extends JsonResponseParser {

    /**
     * 版本信息
     */
    public VersionInfo info;

    @Override
    protected final boolean handleData(JSONObject rootJson) {
        try {
            JSONObject data = rootJson.getJSONObject("INFO");
            if (data != null) {
                info = new VersionInfo();

                info.productName = data.getString("productName");
                info.pubDate = data.getString("pubDate");
                info.version = data.getString("version");
                info.desc = data.getString("desc");
                info.versionDesc = data.getString("versionDesc");
                info.updateContent = data.getString("updateContent");
                info.url = data.getString("url");
                // mustUpdate is read as an integer, so a non-numeric value fails the parse.
                info.mustUpdate = data.getInt("mustUpdate");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure info is reset to null, so a partly filled VersionInfo is not left behind.
            // Whenever false is returned, callers see info as null.
            info = null;
            return false;
        }
        return true;
    }
}
