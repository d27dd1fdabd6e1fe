// Stand-in for Umeng analytics (events, sessions): records nothing.
package com.umeng.a;

import android.content.Context;

public class a_2 {
	public static void a(Context context, String event, String label) {
	}

	public static void c(Context context) {
	}

	public static void d(Context context) {
	}
}
