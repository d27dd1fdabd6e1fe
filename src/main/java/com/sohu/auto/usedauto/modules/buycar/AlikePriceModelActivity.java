/*
 * Sets up a screen holding one pull-to-refresh list, titled from the launching intent's "title"
 * extra, with a cancel button and the OK button hidden. Refresh, item-click and cancel handling go
 * to helper objects that each receive this activity.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;

public class AlikePriceModelActivity extends BaseActivity {
	private int flag = 0;
	private String title;
	PullToRefreshListView listView;
	private ListScrollTouchListener listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_alike_price_model);
		// Defaults to 0 when the launching intent has no "flag" extra, and a missing "title" extra
		// leaves title null.
		flag = getIntent().getIntExtra("flag", 0);
		title = getIntent().getStringExtra("title");
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		listView.setMode(PullMode.BOTH);
		// The selector and the scroll-touch helper attach to the inner ListView from
		// getRefreshableView, not to the pull-to-refresh wrapper, so they act on the scrolling
		// list itself.
		ListView list = (ListView) listView.getRefreshableView();
		list.setSelector(R.drawable.list_selector_pressed_xml);
		listAdapter = new ListScrollTouchListener(activity, list);
		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleBar.setTitle(title);
		titleBar.showCancel("", new FinishActivityAction(this));
		titleBar.setOkVisibility(View.GONE);
		listView.setOnRefreshListener(new PullRefreshHandler(this));
		listView.setOnItemClickListener(new OpenCarDetailItemClick(this));
	}
}
