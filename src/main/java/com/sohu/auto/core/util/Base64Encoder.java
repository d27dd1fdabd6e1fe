package com.sohu.auto.core.util;

import android.util.Base64;

/**
 * Base64 of a string's bytes, for the Basic authorization header.
 */
public final class Base64Encoder {
	public static String encode(String text) {
		return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
	}
}
