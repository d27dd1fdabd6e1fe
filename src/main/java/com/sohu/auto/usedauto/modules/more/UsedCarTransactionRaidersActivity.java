/*
 * Shows four used-car buying tip titles through SimpleItemAdapter, with a debounced item listener.
 * Its title bar has a back button that finishes the screen. The titles are built in code and are
 * not loaded from resources or the network.
 */
package com.sohu.auto.usedauto.modules.more;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.adapter.SimpleItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class UsedCarTransactionRaidersActivity extends BaseActivity {
	private ListView listView;

	private SimpleItemAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_used_car_transaction_raiders);
		// 设置列表内容
		List list = new ArrayList();
		// Insertion order is display order, so adapter positions 0 to 3 map to these entries in
		// turn.
		list.add("二手车砍价技巧");
		list.add("二手车评估方法");
		list.add("理性购买二手车");
		list.add("购买二手车禁忌");
		listView = (ListView) findViewById(R.id.listView);
		adapter = new SimpleItemAdapter(activity, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RaidersItemClickListener(this));
		// 设置标题栏
		TitleNavBarView titleView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleView.setTitle("二手车攻略");
		titleView.showCancel("", new RaidersBackClickListener(this));
		titleView.setOkVisibility(View.INVISIBLE);
	}
}
