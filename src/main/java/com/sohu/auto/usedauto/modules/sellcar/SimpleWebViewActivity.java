/*
 * Shows one web page in a WebView, with the URL taken from the "URL" argument and the title from
 * the intent. Page progress, in-page navigation and downloads are handed to
 * WebProgressChromeClient, WebViewNavigationClient and DetailDownloadListener. The waitLayout view
 * is kept in a field for those helpers.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.inbox.DetailDownloadListener;

public class SimpleWebViewActivity extends BaseActivity {
	WebView webView;
	ViewGroup waitLayout;

	private String url;
	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_simple_webview);
		url = (String) getSerializableArg("URL");
		title = getIntent().getStringExtra("title");

		TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.inboxTitleNavBarView);
		titleNavBarView.setTitle(title);
		titleNavBarView.showCancel("", new CloseWebViewClickListener(this));
		titleNavBarView.setOkVisibility(View.GONE);
		waitLayout = (ViewGroup) findViewById(R.id.waitLayout);
		webView = (WebView) findViewById(R.id.message_detail);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// A fully transparent background lets the layout behind show through until the page
		// paints.
		webView.setBackgroundColor(0x00000000);
		webView.loadUrl(url);
		webView.setWebChromeClient(new WebProgressChromeClient(this));
		webView.setWebViewClient(new WebViewNavigationClient(this));
		webView.setDownloadListener(new DetailDownloadListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first steps through the WebView's history and closes the activity only when
			// there is no earlier page; the key is consumed in both cases.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
