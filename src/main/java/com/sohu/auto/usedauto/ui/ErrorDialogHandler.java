/*
 * Hides the presenter's progress dialog if it is showing, then toasts the presenter's current
 * errorMessage. LoadingPresenter.onError sets that message before posting here.
 */
package com.sohu.auto.usedauto.ui;

import android.os.Handler;
import android.os.Message;

final class ErrorDialogHandler extends Handler {
	final LoadingPresenter presenter;

	ErrorDialogHandler(final LoadingPresenter loadingPresenter) {
		this.presenter = loadingPresenter;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (presenter.progressDialog.isShowing()) {
			presenter.progressDialog.hide();
		}
		presenter.showToast(presenter.errorMessage);
	}
}
