/*
 * Input filter that rejects an insertion of exactly one newline by returning an empty string; any
 * other text, including text with newlines inside it, passes unchanged.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.text.InputFilter;
import android.text.Spanned;

final class NewlineFilter implements InputFilter {

	final CarTongBaoLoginActivity activity;

	NewlineFilter(CarTongBaoLoginActivity carTongBaoLoginActivity) {
		activity = carTongBaoLoginActivity;
	}

	@Override
	public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart,
			int dend) {
		if (src.toString().equals("\n")) {
			return "";
		}
		return src;
	}
}
