/*
 * Keeps link navigation inside PushMessageDetailActivity's WebView instead of handing URLs to
 * another app.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PushWebViewClient extends WebViewClient {
  final PushMessageDetailActivity activity;

  PushWebViewClient(final PushMessageDetailActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Loading here and returning true marks the URL as handled, so clicked links open in the same
    // view and join its back history.
    activity.webView.loadUrl(url);
    return true;
  }
}
