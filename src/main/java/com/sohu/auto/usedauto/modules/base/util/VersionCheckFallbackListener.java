/*
 * Handles the version response for automatic checks and decides whether a newer build exists. It
 * parses the reported version as a float and treats any value above 2.0 as newer. It then copies
 * the download URL, the must-update flag and the update text onto the updater, and posts
 * START_FORCE_UPDATE; if the version is not newer, it posts LATEST_VERSION.
 */
package com.sohu.auto.usedauto.modules.base.util;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.update.VersionResponse;
import com.sohu.auto.usedauto.model.VersionInfo;

final class VersionCheckFallbackListener implements ResponseCallback {

    final AppUpdater owner;

    VersionCheckFallbackListener(AppUpdater owner) {
        this.owner = owner;
    }

        @Override
        public final void onResponse(ResponseParser apiResponse) {
            final VersionInfo info = ((VersionResponse) apiResponse).info;
            boolean priorVersion = false;
            try {

                // For example, 2.1 is newer, but 2.0 is not, and a value such as 2.0.1 throws and
                // is treated as not newer.
                if(Float.parseFloat(info.version)>Float.parseFloat("2.0")){
                    priorVersion = true;
                }

            } catch (NumberFormatException e) {
                // an unparsable version is treated as up to date
            }

            if (priorVersion) {
                owner.downloadUrl = info.url;
                // Any non-zero mustUpdate makes the update forced.
                owner.forceUpdate = info.mustUpdate != 0;
                owner.updateMessage = info.updateContent;
                owner.handler.sendEmptyMessage(UpdateHandler.START_FORCE_UPDATE);
            } else {
                owner.handler.sendEmptyMessage(UpdateHandler.LATEST_VERSION);
            }
        }
    }
