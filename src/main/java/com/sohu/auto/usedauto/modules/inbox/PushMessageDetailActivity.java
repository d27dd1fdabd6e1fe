/*
 * Shows one message as a web page, built from three arguments: the URL, a channel code and a
 * message id. On creation it finds that message among the channel's items held by the application
 * and marks it read in memory and in MessageStore. It then loads the URL using the push progress
 * and link clients. The back key and the title button both use goBack, which walks WebView history
 * before leaving the screen.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.model.CarListing;
import com.sohu.auto.usedauto.model.PageResult;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.init.InitActivity;

import java.util.List;

/**
 * @ClassName PushMessageDetailActivity
 * @Description 收件箱消息详情
 */
public class PushMessageDetailActivity extends BaseActivity {

  private String url;
  private String channelId;
  private int messageId;
  /**
   * Package-visible so PushChromeClient and PushWebViewClient can reach these views.
   */
  ProgressBar progressBar;
  WebView webView;

  final void goBack() {
    if (webView.canGoBack()) {
      webView.goBack(); // goBack()表示返回WebView的上一页面
    } else {
      // Once the history is used up, a selectedLevel of 0 starts InitActivity before finishing.
      // Any other value only finishes.
      if (app.selectedLevel == 0) {
        Intent intent = new Intent();
        intent.setClass(this, InitActivity.class);
        startActivity(intent);
      }
      this.finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_message_detail);

    TitleNavBarView titleNavBar = (TitleNavBarView) this
        .findViewById(R.id.inboxTitleNavBarView);
    titleNavBar.setTitle("收件箱");
    titleNavBar.showCancel("", new PushBackClickListener(this));
    titleNavBar.setOkVisibility(View.INVISIBLE);
    // Resets the shared origin marker to 0, as InboxActivity does.
    app.selectedOrigin = 0;

    url = (String) this.getSerializableArg("URL");
    channelId = (String) this.getSerializableArg("CID");
    // Unboxing to int throws NullPointerException if no "ID" argument was passed.
    messageId = (Integer) this.getSerializableArg("ID");

    PageResult pr = app.findCarBrand(channelId);
    // Stops at the first item with a matching id. If none matches, nothing is marked and the page
    // still loads.
    for (CarListing item : (List<CarListing>) pr.items) {
      if (item.id == messageId) {
        item.status = 0;
        MessageStore.getInstance(this.activity).markMessageRead(item.id);
        break;
      }
    }

    progressBar = (ProgressBar) this.findViewById(R.id.message_progressbar);
    webView = (WebView) this.findViewById(R.id.message_detail);
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    webView.setBackgroundColor(0); // 设置背景色
    webView.loadUrl(url);

    webView.setWebChromeClient(new PushChromeClient(this));

    webView.setWebViewClient(new PushWebViewClient(this));

    webView.setDownloadListener(new DetailDownloadListener(this));

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = false;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      goBack();
      result = true;
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }
}
