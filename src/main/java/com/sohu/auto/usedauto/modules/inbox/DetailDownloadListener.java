package com.sohu.auto.usedauto.modules.inbox;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link in the page to the system, which opens it outside the WebView.
 */
public final class DetailDownloadListener implements DownloadListener {
  final Activity activity;

  public DetailDownloadListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
      long contentLength) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
