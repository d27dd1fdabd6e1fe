/*
 * Shows SimpleWebViewActivity's waiting layout while a page loads and hides it once progress
 * reaches 100.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebProgressChromeClient extends WebChromeClient {
    final SimpleWebViewActivity activity;

    WebProgressChromeClient(SimpleWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Any value below 100 keeps the layout visible, so it hides only on full completion.
        if (newProgress == 100)
            activity.waitLayout.setVisibility(View.INVISIBLE);
        else
            activity.waitLayout.setVisibility(View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
