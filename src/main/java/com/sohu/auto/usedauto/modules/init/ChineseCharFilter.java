/*
 * Input filter that drops a newline, or a chunk made entirely of characters from U+4E00 to U+9FA5,
 * by returning an empty string; any other chunk, mixed ones included, is kept whole.
 */
package com.sohu.auto.usedauto.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class ChineseCharFilter implements InputFilter {
	
	final RegisterActivity activity;

	ChineseCharFilter(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		return (source.toString().equals("\n") || source.toString().matches("^[\u4e00-\u9fa5]+$") ? "" : source);
	}

}
