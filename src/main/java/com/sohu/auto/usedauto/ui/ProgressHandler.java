/*
 * Handles the presenter's dialog messages. what 0 dismisses the progress dialog and clears its
 * pending request; any other value shows it with the presenter's loadingMessage. Exceptions on the
 * dismiss path are printed, not rethrown.
 */
package com.sohu.auto.usedauto.ui;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
	final LoadingPresenter presenter;
	
	ProgressHandler(final LoadingPresenter loadingPresenter) {
        this.presenter = loadingPresenter;
	}
	
	@Override
	public final void handleMessage(Message msg) { 
		if (msg.what == 0) { // 关闭
			try {
				if (presenter.progressDialog != null) {
					presenter.progressDialog.dismiss();
				}
				presenter.progressDialog.setPendingRequest(null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			if (this.presenter.progressDialog != null)
				this.presenter.progressDialog.showMessage(this.presenter.loadingMessage);
		}
	}
}
