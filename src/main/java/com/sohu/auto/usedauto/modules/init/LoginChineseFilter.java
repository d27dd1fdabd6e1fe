/*
 * An input filter for the login screen that discards only an insertion equal to a single newline.
 * Any other text passes unchanged, including Chinese characters, and returning the source keeps
 * the input as typed.
 */
package com.sohu.auto.usedauto.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 字符过滤器 过滤换行
 */
final class LoginChineseFilter implements InputFilter {
    private final LoginActivity activity;

    LoginChineseFilter(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        if (source.toString().equals("\n")) {
            return "";
        }
        return source;
    }
}
