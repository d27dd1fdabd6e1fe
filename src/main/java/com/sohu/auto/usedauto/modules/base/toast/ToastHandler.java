/*
 * Handler callback that shows the text of message 0 as a short toast using the helper's context;
 * other message codes are ignored.
 */
package com.sohu.auto.usedauto.modules.base.toast;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ToastHandler implements Handler.Callback {

	final ToastHelper owner;
	
	ToastHandler(ToastHelper owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			String text = (String) msg.obj;
			Toast toast = Toast.makeText(owner.context, text, Toast.LENGTH_SHORT);
			toast.show();
			break;
		default:
			break;
		}
		return false;
	}
}
