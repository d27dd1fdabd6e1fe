/*
 * On the download dialog's button, cancels the running download request and clears the progress
 * dialog reference so the next download creates a new dialog.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.view.View;

final class DownloadCancelListener implements View.OnClickListener {

    final UpdateHandler handler;

    DownloadCancelListener(UpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        handler.updater.unregister();
        handler.updater.progressDialog = null;
    }
}
