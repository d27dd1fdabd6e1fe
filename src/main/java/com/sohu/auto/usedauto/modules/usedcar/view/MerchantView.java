/*
 * A merchant list container built from the shared collect-list layout. Callers take the ListView
 * to attach an adapter, then call showList when there are rows or showEmpty when there are none.
 * The two methods flip the same two views in opposite directions.
 */
package com.sohu.auto.usedauto.modules.usedcar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sohu.auto.usedauto.R;

public class MerchantView extends LinearLayout {
	
	private View rootView;
	
	private ListView listView;
	private ViewGroup noContentLayout;
	
	public MerchantView(Context context) {
		super(context);
		initViews(context);
	}
	
	public MerchantView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	private void initViews(Context context) {
		// attachToRoot is true, so the layout's children end up under this LinearLayout and
		// rootView finds them.
		rootView = LayoutInflater.from(context).inflate(R.layout.view_collect_list, this, true);
		listView = (ListView) rootView.findViewById(R.id.listView);
		noContentLayout = (ViewGroup) rootView.findViewById(R.id.noContentLayout);
	}
	
	/**
	 * 获取ListView
	 * @return ListView
	 */
	public ListView getListView() {
		return listView;
	}
	
	/**
	 * 显示数据列表
	 */
	public void showList() {
		listView.setVisibility(View.VISIBLE);
		noContentLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 显示为空
	 */
	public void showEmpty() {
		listView.setVisibility(View.GONE);
		noContentLayout.setVisibility(View.VISIBLE);
	}
}
