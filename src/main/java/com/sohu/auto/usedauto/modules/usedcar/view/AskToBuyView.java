/*
 * A LinearLayout that inflates the shared collect-list layout into itself and switches between its
 * ListView and an empty-state group. Callers get the ListView to attach an adapter, then call
 * showList or showEmpty depending on whether there is data. Each of the two methods sets both
 * visibilities, so the most recent call decides what shows.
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

public class AskToBuyView extends LinearLayout {
	
	private Context context;
	
	private View rootView;
	
	private ListView listView;
	private ViewGroup noContentLayout;
	
	public AskToBuyView(Context context) {
		super(context);
		initViews(context);
	}
	
	public AskToBuyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	private void initViews(Context context) {
		this.context = context;
		
		// Passing this view with attachToRoot true makes the inflated content children of this
		// LinearLayout. Both constructors route here, so creating the view from XML or from code
		// builds the same children.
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
