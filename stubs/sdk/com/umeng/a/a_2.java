// Stand-in for Umeng analytics' start-up calls that the application makes: records nothing.
package com.umeng.a;

import android.content.Context;

public class a_2 {
	public static void c(Context context) {
	}

	public static void d(Context context) {
	}
}
