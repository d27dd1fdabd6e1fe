package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link in the page to the system, which opens it outside the WebView.
 */
final class WebDownloadListener implements DownloadListener {
	final SimpleWebViewActivity activity;

	WebDownloadListener(SimpleWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
