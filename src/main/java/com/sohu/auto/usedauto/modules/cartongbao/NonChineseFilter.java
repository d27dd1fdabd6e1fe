/*
 * Input filter for the login fields that blocks typed newlines and Chinese text.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.text.InputFilter;
import android.text.Spanned;

final class NonChineseFilter implements InputFilter {

	final CarTongBaoLoginActivity activity;

	NonChineseFilter(CarTongBaoLoginActivity carTongBaoLoginActivity) {
		activity = carTongBaoLoginActivity;
	}

	// drops newlines and input made only of Chinese characters
	@Override
	public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart,
			int dend) {
		// matches needs the whole source to be ideographs from U+4E00 to U+9FA5, so mixed input
		// such as "a中" passes unchanged.
		if (src.toString().equals("\n") || src.toString().matches("^[\u4e00-\u9fa5]+$")) {
			return "";
		}
		return src;
	}
}
