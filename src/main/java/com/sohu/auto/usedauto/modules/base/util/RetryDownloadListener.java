/*
 * Handles the forced update dialog's update button. When the SD card was found to be mounted at
 * check time, it resets the byte counter, posts START_DOWNLOAD and runs an UpdateRequest for
 * downloadUrl with the updater as all three callbacks. Otherwise it shows a long toast saying no
 * SD card was found.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.view.View;
import android.widget.Toast;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.update.UpdateRequest;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class RetryDownloadListener implements View.OnClickListener {

    final AppUpdater owner;

    RetryDownloadListener(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (!owner.sdCardMounted) {
            CustomToast.makeToast(owner.activity, "未发现SD卡，请插入SD卡后再试。", Toast.LENGTH_LONG).show();
        } else {
            owner.downloadedBytes = 0;
            owner.handler.sendEmptyMessage(UpdateHandler.START_DOWNLOAD);
            RequestManager.getInstance().execute(new UpdateRequest(owner.downloadUrl), owner, owner, owner);
        }
        // The reference is cleared in both branches.
        owner.progressDialog = null;
    }
}
