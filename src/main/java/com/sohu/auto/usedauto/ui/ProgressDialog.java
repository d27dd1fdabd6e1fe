/*
 * A WaitDialog that remembers the request currently loading, so pressing back cancels that request
 * through RequestManager and hides the dialog. showMessage sets the wait text, using the
 * progress_text resource when given null, and shows the dialog, dropping any exception that show
 * throws. An empty title selects the progress_title resource.
 */
package com.sohu.auto.usedauto.ui;

import android.content.Context;
import android.view.KeyEvent;

import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.dialog.WaitDialog;

/**
 * loading dialog, 为了点击返回取消http请求
 */
public final class ProgressDialog extends WaitDialog {
	private String message = null;
	private String dialogTitle = "";
	private RequestHandle pendingRequest = null;

	public ProgressDialog(Context context, String title) {
		super(context);
		dialogTitle = title;
		message = context.getString(R.string.progress_text);
		if (dialogTitle.equals(""))
            setTitle(R.string.progress_title);
        else
            setTitle(dialogTitle);
	}

	public void setPendingRequest(RequestHandle requestHandle) {
		pendingRequest = requestHandle;
	}

	public void showMessage(String msg) {
		if (msg == null) {
			msg = message;
		}
		setWaitText(msg);
		try {
			show();
		} catch (Exception exception) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 当进度条显示的时候点击back
			RequestManager.getInstance().cancel(pendingRequest); // 停止请求
			pendingRequest = null;
			hide();
			return true;
		}
		// Keys other than back keep WaitDialog's default handling.
		return super.onKeyDown(keyCode, event);
	}
}
