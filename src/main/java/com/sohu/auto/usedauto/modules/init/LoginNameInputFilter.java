/*
 * Login-name filter that drops an insertion when it is exactly a newline or made wholly of CJK
 * ideographs. Mixed text such as ab中 is kept.
 */
package com.sohu.auto.usedauto.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 登录页 过滤换行和中文字符
 */
final class LoginNameInputFilter implements InputFilter {

    private final LoginActivity activity;

    LoginNameInputFilter(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        if (source.toString().equals("\n")) {
            return "";
        }
        if (source.toString().matches("^[\u4e00-\u9fa5]+$")) {
            return "";
        }
        // Returning the source unchanged accepts the insertion as typed.
        return source;
    }
}
