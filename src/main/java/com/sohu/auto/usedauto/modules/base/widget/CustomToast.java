/*
 * A helper whose only real member is makeToast. It wraps Toast.makeText and returns the toast
 * without showing it, so the caller must call show.
 */
package com.sohu.auto.usedauto.modules.base.widget;

import android.content.Context;
import android.widget.Toast;

public final class CustomToast extends Toast {

	//构造函数
	protected CustomToast() {
		super(null);
	}

	public static Toast makeToast(Context c, CharSequence text, int duration) {
		Toast toast = Toast.makeText(c, text, duration);
		return toast;
	}
}
