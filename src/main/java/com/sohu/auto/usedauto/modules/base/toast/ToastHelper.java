/*
 * Each show call builds a new helper whose handler runs on the main looper. It can therefore be
 * called from any thread, while the toast is always created and shown on the main thread.
 */
package com.sohu.auto.usedauto.modules.base.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows toast text on the main thread.
 */
public final class ToastHelper {

	Context context;

	private Handler handler;

	/**
	 * @param text show text
	 */
	public static void show(Context context, String text) {
		ToastHelper helper = new ToastHelper(context);
		helper.handler.sendMessage(helper.handler.obtainMessage(0, text));
	}

	private ToastHelper(Context context) {
		this.context = context;
		handler = new Handler(Looper.getMainLooper(), new ToastHandler(this));
	}
}
