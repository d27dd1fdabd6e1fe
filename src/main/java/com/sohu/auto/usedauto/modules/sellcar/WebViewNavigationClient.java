/*
 * Keeps link navigation inside SimpleWebViewActivity's own WebView.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewNavigationClient extends WebViewClient {
    final SimpleWebViewActivity activity;

    WebViewNavigationClient(SimpleWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is loaded in the activity's webView, so links do not leave the app.
        activity.webView.loadUrl(url);
        // Returning true tells the WebView the host handled this URL, so it does not load it a
        // second time.
        return true;
    }

}
