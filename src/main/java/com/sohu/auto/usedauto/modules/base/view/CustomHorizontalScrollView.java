/*
 * A horizontal scroll view whose single child is a vertical, centred LinearLayout, with scrollbars
 * disabled and a click handler that reports child clicks to an AdapterView.OnItemClickListener.
 */
package com.sohu.auto.usedauto.modules.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class CustomHorizontalScrollView extends HorizontalScrollView implements View.OnClickListener {
	
	private Context context;
	private LinearLayout container;
	private int maxItems = 1;
	private int itemSpacing;
	private AdapterView.OnItemClickListener itemClickListener;
	
	public CustomHorizontalScrollView(Context context) {
		super(context);
		initLayout(context);
	}
	
	public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout(context);
	}
	
	public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLayout(context);
	}
	
	/**
	 * The container fills the scroll view; all three constructors route here.
	 */
	private void initLayout(Context context) {
		this.context = context;
		
		//default spacing
		itemSpacing = 20;
		
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setGravity(Gravity.CENTER);
		container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		this.addView(container);
		
	}
	
	/**
	 * Empty override, so the base class sets up no scrollbars from the style attributes.
	 */
	@Override
	protected void initializeScrollbars(TypedArray arg0) {
		//disable scrollbar
	}
	
	@Override
	public void onClick(View v) {
		// Precondition: the clicked view carries its list position as an Integer tag. The listener
		// gets a null parent, the container as the view, and that position as both the position
		// and the id.
		int posInList = (Integer) v.getTag();
		if(itemClickListener != null) itemClickListener.onItemClick(null, container, posInList, posInList);
	}
	
}
