// Stand-in for Umeng analytics: records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void onEvent(Context context, String event, String label) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
