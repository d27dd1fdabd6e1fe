/*
 * Shows one inbox message as a web page. The URL arrives as the "URL" argument and loads into a
 * WebView, whose helper clients show a progress bar and keep clicked links inside the view. Back
 * walks the WebView's history first and closes the screen only when no earlier page remains.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

/**
 * @ClassName MessageDetailActivity
 * @Description 邮件短信的内容
 */
public class MessageDetailActivity extends BaseActivity {
  ProgressBar progressBar;
  WebView webView;

  private String url;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_message_detail);

    // The item click that opens this screen stores the message's name field under this key.
    url = (String) this.getSerializableArg("URL");

    TitleNavBarView titleNavBar = (TitleNavBarView) this
        .findViewById(R.id.inboxTitleNavBarView);
    titleNavBar.setTitle("收件箱");
    titleNavBar.showCancel("", new DetailCloseClickListener(this));
    // Hides the right-hand title bar button, so only cancel is offered.
    titleNavBar.setOkVisibility(View.INVISIBLE);

    progressBar = (ProgressBar) this.findViewById(R.id.message_progressbar);
    webView = (WebView) this.findViewById(R.id.message_detail);
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    // 0 is fully transparent ARGB, so whatever lies behind the WebView shows through.
    webView.setBackgroundColor(0); // 设置背景色
    webView.loadUrl(url);

    webView.setWebChromeClient(new DetailChromeClient(this));

    webView.setWebViewClient(new DetailWebViewClient(this));

    webView.setDownloadListener(new DetailDownloadListener(this));

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = false;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Both branches consume the key. History is walked back one page per press, and the activity
      // finishes only once the first page is reached.
      if (webView.canGoBack()) {
        webView.goBack(); // goBack()表示返回WebView的上一页面
        return true;
      } else {
        finish();
      }
      result = true;
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

}
