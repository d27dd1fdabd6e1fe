/*
 * A car-source list container. It inflates the same collect-list layout as the other list views in
 * this package, exposes its ListView, and switches between the list and the no-content layout.
 * showList and showEmpty each set both visibilities, so the last call wins.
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

/**
 * 车源
 */
public class CarOriginView extends LinearLayout {
	
	private View rootView;
	
	private ListView listView;
	private ViewGroup noContentLayout;
	
	public CarOriginView(Context context) {
		super(context);
		initViews(context);
	}
	
	public CarOriginView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	private void initViews(Context context) {
		// Inflated into this view itself, so rootView lookups find children of this LinearLayout.
		// Both constructors call this method, which keeps the XML and code paths identical.
		rootView = LayoutInflater.from(context).inflate(R.layout.view_collect_list, this, true);
		
		listView = (ListView) rootView.findViewById(R.id.listView);
		noContentLayout = (ViewGroup) rootView.findViewById(R.id.noContentLayout);
	}

	public ListView getListView() {
		return listView;
	}
	
	public void showList() {
		listView.setVisibility(View.VISIBLE);
		noContentLayout.setVisibility(View.GONE);
	}
	
	public void showEmpty() {
		listView.setVisibility(View.GONE);
		noContentLayout.setVisibility(View.VISIBLE);
	}
	
}
