package com.sohu.auto.usedauto.modules.base.dialog;

import android.os.Handler;
import android.os.Message;

/**
 * {@link Handler} to update the progress value of {@link CustomProgressDialog}.
 */
final class ProgressDialogHandler implements Handler.Callback {

	/**
	 * The {@link CustomProgressDialog} holding {@link ProgressDialogHandler}
	 */
	final CustomProgressDialog dialog;
	
	/**
	 * Constructor
	 * 
	 * @param dialog the {@link CustomProgressDialog} owning the {@link ProgressDialogHandler}
	 */
	ProgressDialogHandler(CustomProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// what 0 carries the Integer from setProgress, shown with a percent sign: 75 becomes
			// "75%". Returning false lets the Handler's own handleMessage run too.
			dialog.messageView.setText((Integer) msg.obj + "%");
			break;
		default:
			break;
		}
		return false;
	}

}
