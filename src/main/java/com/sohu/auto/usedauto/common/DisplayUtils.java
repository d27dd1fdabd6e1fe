/*
 * Static helpers that read the display density and the active network, open the dialer and hide
 * the soft keyboard. Each method takes the caller's Context and keeps no state.
 */
package com.sohu.auto.usedauto.common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 屏幕尺寸、网络、电话、键盘的工具方法
 */
public final class DisplayUtils {

	public static int dpToPx(Context context, int dp) {
		// Adding 0.5 before the int cast rounds to the nearest pixel, so 3 dp at density 1.5 gives
		// 4.5 + 0.5 = 5 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** 当前网络类型，没有网络时为-1 */
	public static int getNetworkType(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// A network that exists but reports itself unavailable also gives -1. Otherwise the result
		// is the ConnectivityManager type constant.
		return info == null || !info.isAvailable() ? -1 : info.getType();
	}

	/** 打开拨号界面 */
	public static void callPhone(Context context, String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		// NEW_TASK lets a non-Activity Context, such as the application, start the dialer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void hideKeyboard(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
