/*
 * Closes SimpleWebViewActivity when its close control is clicked.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

final class CloseWebViewClickListener implements View.OnClickListener {
    final SimpleWebViewActivity activity;

    CloseWebViewClickListener(SimpleWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
