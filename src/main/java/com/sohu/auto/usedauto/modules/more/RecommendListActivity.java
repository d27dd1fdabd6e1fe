/*
 * Shows the recommended apps held in the application object's recommendItems list. onCreate sets
 * up the title bar with a back button and wraps that list in a RecommendParams entry. It also
 * passes recommendItems directly to RecommendAdapter and sends item taps to
 * RecommendItemClickListener. MoreMessageCallback starts this screen on message 0.
 */
package com.sohu.auto.usedauto.modules.more;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.more.adapter.RecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendListActivity extends BaseActivity {
	private ListView listView;
	private List items;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_recommend_list);
		// flag is 0 when the intent carries no flag extra.
		flag = getIntent().getIntExtra("flag", 0);
		listView=(ListView)findViewById(R.id.list_recommend);
		TitleNavBarView titleView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleView.setTitle("应用推荐");
		titleView.showCancel("", new BackClickListener(this));
		titleView.setOkVisibility(View.INVISIBLE);
		items=new ArrayList();
		RecommendParams params=new RecommendParams(this);
		params.keyword="应用推荐";
		params.items=this.app.recommendItems;
		items.add(params);
		listView.setAdapter(new RecommendAdapter(activity,app.recommendItems));
		listView.setOnItemClickListener(new RecommendItemClickListener(this));
	}
	

	private int flag = 0;

	@Override
	public void onPause() {
		super.onPause();

	}
	
	@Override
	public void onResume() {
		super.onResume();

	}
}
