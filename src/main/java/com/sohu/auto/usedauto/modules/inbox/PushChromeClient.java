/*
 * Shows PushMessageDetailActivity's progress bar while its WebView loads a page, and hides it once
 * progress reaches 100.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class PushChromeClient extends WebChromeClient {
  final PushMessageDetailActivity activity;

  PushChromeClient(PushMessageDetailActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    // Only exactly 100 hides the bar. INVISIBLE keeps its layout space, so the page does not
    // shift.
    if (newProgress == 100) {
      // 网页加载完毕，关闭ProgressBar
      activity.progressBar.setVisibility(View.INVISIBLE);
    } else {
      // 网页正在加载,打开ProgressBar
      activity.progressBar.setVisibility(View.VISIBLE);
    }
    super.onProgressChanged(view, newProgress);
  }
}
