/*
 * Handles messages on SuggestionActivity's handler. what 0 shows msg.obj, which must be a String,
 * as a long toast, and what 1 toggles the soft keyboard through InputMethodManager. Other codes do
 * nothing. Returning false lets the Handler run its own handleMessage too.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class SuggestionMessageCallback implements Handler.Callback {
	final SuggestionActivity activity;

	SuggestionMessageCallback(SuggestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CustomToast.makeToast(activity.activity, (String) msg.obj, Toast.LENGTH_LONG).show();
			break;
		case 1:
			InputMethodManager imm = (InputMethodManager) activity.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		default:
			break;
		}
		return false;
	}
}
