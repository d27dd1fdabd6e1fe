/*
 * Shows the inbox list for the first default brand code held by the application object, and
 * rebuilds it on every resume and every service update. Refresh, back and item taps are handled by
 * separate listener classes that call back into this activity. Service updates arrive through
 * onUpdated and are forwarded to the Handler, so updateList runs on the handler's thread. Leaving
 * the inbox may first open InitActivity, depending on selectedLevel.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.PageResult;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.init.InitActivity;
import com.sohu.auto.usedauto.modules.inbox.adapter.InboxMessageAdapter;
import com.sohu.auto.usedauto.service.RefreshListener;

/**
 * @ClassName InboxActivity
 * @Description 收件箱消息列表
 */
public class InboxActivity extends BaseActivity implements RefreshListener {
  private ListView inboxListView;
  /**
   * Created while the activity is constructed, so it delivers messages to the thread that built
   * the activity. A message with what 0 rebuilds the list, and what 1 shows a toast.
   */
  Handler handler = new Handler(new InboxHandler(this));

  /**
   * Builds a new adapter from the brand's current items on each call rather than updating the old
   * one, so a replaced items list is picked up too.
   */
  final void updateList() {
    PageResult pageResult = app
        .findCarBrand(UsedAutoApplication.defaultBrandCodes[0]);
    InboxMessageAdapter adapter = new InboxMessageAdapter(activity,
        pageResult.items);
    inboxListView.setAdapter(adapter);
  }

  final void exitInbox() {
    // When selectedLevel is 0, the inbox starts InitActivity before finishing. Any other value
    // only finishes.
    if (app.selectedLevel == 0) {
      Intent intent = new Intent();
      intent.setClass(this, InitActivity.class);
      startActivity(intent);
    }
    this.finish();
  }

  @Override
  public final void onUpdated() {
    // Posts what 0 instead of calling updateList directly, so the list is rebuilt on the handler's
    // thread whichever thread calls this.
    handler.sendEmptyMessage(0);
  }

  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, because Android rejects window features requested after the
    // content is set.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_inbox);
    final Context c = this.activity;
    inboxListView = (ListView) findViewById(R.id.inboxPullRefreshListView);
    TitleNavBarView titleNavBar = (TitleNavBarView) findViewById(R.id.inboxTitleNavBarView);
    titleNavBar.setTitle("收件箱");
    titleNavBar.showCancel("", new InboxBackClickListener(this));
    titleNavBar.showOkWithImage("刷新", R.drawable.btn_text_2_3,
        new RefreshClickListener(this));
    inboxListView.setOnItemClickListener(new MessageItemClickListener(this));
    app.selectedOrigin = 0;

    // Registers this activity for service updates, and onDestroy clears the registration again.
    // The call that follows dismisses the notification posted under notify_id.
    app.setServiceCallback(this);
    ((NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE))
        .cancel(R.string.notify_id);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = false;
    // The back key is consumed and routed through exitInbox, the same path the title bar's cancel
    // button takes.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      exitInbox();
      result = true;
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Rebuilds the list on every resume, so changes made to the items list while this screen was
    // hidden show on return.
    this.updateList();
  }

  @Override
  protected void onDestroy() {
    app.setServiceCallback(null);
    super.onDestroy();
  }
}
