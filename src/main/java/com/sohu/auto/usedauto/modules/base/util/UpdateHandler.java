/*
 * Runs every update step as a Handler message on the updater's thread, switching on the message
 * code. A check posts a VersionRequest whose listener later posts LATEST_VERSION or
 * START_FORCE_UPDATE. The prompt buttons post START_DOWNLOAD, which shows the progress dialog. The
 * updater posts END_DOWNLOAD when the response arrives or fails, and VERSION_MESSAGE carries error
 * text. All state is read from and written to the shared AppUpdater, so the fields on that object
 * must be set before the matching message is posted.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.os.Handler;
import android.os.Message;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.update.VersionRequest;
import com.sohu.auto.usedauto.modules.base.dialog.CustomProgressDialog;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class UpdateHandler implements Handler.Callback {

    /**
     * Code 4 in AppUpdater.startCheck is START_CHECK, and code 6 in its callbacks is END_DOWNLOAD.
     */
    public static final int VERSION_MESSAGE = 0;
    public static final int LATEST_VERSION = 2;
    public static final int START_CHECK = 4;
    public static final int START_DOWNLOAD = 5;
    public static final int END_DOWNLOAD = 6;

    public static final int START_FORCE_UPDATE = 3;

    final AppUpdater updater;

    UpdateHandler(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {

            case VERSION_MESSAGE: {
                ThreeButtonDialog.createWithStyle(updater.activity, R.style.CustomDialog).setMessage((String) message.obj).setOkButton(null, new VersionMessageListener(this)).show();
                break;
            }

            case LATEST_VERSION: {
                // The already-latest dialog appears only for a manual check; an automatic check
                // stays silent.
                if (!updater.autoCheck) {
                    ThreeButtonDialog.create(updater.activity).setMessage("已是最新版本。").setSingleButton(null, -1, new LatestVersionListener(this)).show();
                }

                break;
            }

            case START_CHECK: {
                // A manual check uses VersionCheckListener, and an automatic check uses
                // VersionCheckFallbackListener with null for the other two callbacks.
                if (!updater.autoCheck) {

                    RequestManager.getInstance().execute(new VersionRequest(),  new VersionCheckListener(updater));
                } else {
                    RequestManager.getInstance().execute(new VersionRequest(), new VersionCheckFallbackListener(updater), null, null);
                }
                break;
            }

            case START_DOWNLOAD: {

                // A dialog that already exists is reused, so a repeated START_DOWNLOAD does not
                // stack dialogs.
                if (updater.progressDialog == null) {
                    // A forced update hides the buttons and the dialog cannot be cancelled, so the
                    // download cannot be stopped. Otherwise a single button wired to
                    // DownloadCancelListener cancels the request.
                    if (updater.forceUpdate) {
                        updater.progressDialog = CustomProgressDialog.create(updater.activity);
                        updater.progressDialog.setTitleText("新版本下载中...");
                        updater.progressDialog.setCancelable(false);
                        updater.progressDialog.hideButtonLayout();
                        updater.progressDialog.show();
                    } else {
                        updater.progressDialog = CustomProgressDialog.create(updater.activity);
                        updater.progressDialog.setTitleText("新版本下载中...");
                        updater.progressDialog.setCancelable(false);
                        updater.progressDialog.setSingleButton(null, new DownloadCancelListener(this));
                        updater.progressDialog.show();
                    }

                }
                break;

            }

            case END_DOWNLOAD: {
                // Dismisses and clears the dialog; when there is none, the message does nothing.
                if (updater.progressDialog != null) {
                    updater.progressDialog.dismiss();
                    updater.progressDialog = null;
                }
                break;
            }

            case START_FORCE_UPDATE: {
                try {
                    // A forced update shows the server's update text in a dialog that cannot be
                    // cancelled, with the update button wired to RetryDownloadListener. Otherwise
                    // a fixed prompt is wired to StartDownloadListener and DismissListener. Any
                    // exception while building or showing the dialog is printed and swallowed.
                    if (updater.forceUpdate) {
                        ThreeButtonDialog.createWithStyle(updater.activity, R.style.AnimationUpEnterDownExitDialog).disableCancel().setMessage(updater.updateMessage).setSingleButton(
                                "更新", -1, new RetryDownloadListener(updater)).setCancelButton("稍后再说", new LaterListener(updater)).show();
                    } else {
                        ThreeButtonDialog.createWithStyle(updater.activity, R.style.AnimationUpEnterDownExitDialog)
                                .setMessage("发现新版本，是否更新?").setOkButton("更新", new StartDownloadListener(updater)).setCancelButton("稍后再说", new DismissListener(updater)).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Returning false also lets the Handler run its own handleMessage after this callback.
        return false;
    }
}
