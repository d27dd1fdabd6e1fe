/*
 * A GridView that watches its own scroll and touch events so that it refreshes its adapter only
 * when the user is not moving it. onTouchEvent records the down point and sets a pending refresh
 * once a drag passes the slop. onScrollStateChanged sets one when a fling starts before the end of
 * the grid. The refresh runs on finger lift when one is pending, and on every return to
 * SCROLL_STATE_IDLE. It targets the adapter kept by the overridden setAdapter.
 */
package com.sohu.auto.usedauto.modules.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

//刷新GridView
public class UpdateGridView extends GridView implements AbsListView.OnScrollListener {

	private Context context;

	//构造函数，初始化
	public UpdateGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	//构造函数，初始化
	public UpdateGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	//初始化函数
	private void init(Context context) {
		this.context = context;
		//计算触摸灵敏度TOUCH_SLOP
		touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop() + 20;
		// The view registers itself as its own scroll listener. A later outside call to
		// setOnScrollListener would replace it and stop the idle-time refreshes.
		setOnScrollListener(this);
	}

	//更新数据
	private void refreshAdapter(ListAdapter adapter) {
		// A null adapter, or one that is not a BaseAdapter, is only marked idle and gets no
		// notify.
		idle = true;
		if (adapter instanceof BaseAdapter) {
			((BaseAdapter) adapter).notifyDataSetChanged();
		}
	}

	private boolean idle = true; // 判断手指是否离开屏幕
	private boolean pendingRefresh = false; // 是否等待刷新UI
	private int firstVisibleItem;
	private int visibleItemCount;
	private int totalItemCount;
	private int touchSlop = 0; //触摸灵敏度
	private int touchDownX = 0; //手按下时在屏幕上的X坐标
	private int touchDownY = 0; //手按下时在屏幕上的Y坐标

	//GridView's onScroll
	/**
	 * firstVisibleItem 第一个可视item索引 
	 * visibleItemCount 当前一屏显示的可视item数量
	 * totalItemCount item总数
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	//GridView's onScrollStateChanged
	//scrollState SCROLL_STATE_IDLE: 停止滚动 
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			// Every settle to idle refreshes, whether or not a refresh was pending.
			case OnScrollListener.SCROLL_STATE_IDLE:
				//停止滚动时刷新数据
				refreshAdapter(adapter);
				pendingRefresh = false;
				break;
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				idle = false;
				break;
			case OnScrollListener.SCROLL_STATE_FLING:
				// There is no first-item test here, so first=0, visible=12, total=40 still sets a
				// pending refresh because 12 < 40.
				if (firstVisibleItem + visibleItemCount < totalItemCount) {
					idle = false;
					pendingRefresh = true; // 等待手指离开屏幕时，刷新数据
				}
				break;
		}
	}

	//holding a reference to the Adapter
	private ListAdapter adapter;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownX = (int) event.getRawX();
				touchDownY = (int) event.getRawY();
				idle = false;
				break;
			case MotionEvent.ACTION_MOVE:
				//计算手指在屏幕上按下的绝对坐标和当前点击的坐标之间的距离，如果这个距离大于TOUCH_SLOP，则认为用户正准备滚动UpdateGridView
				if ((Math.abs(touchDownX - event.getRawX()) > touchSlop) || (Math.abs(touchDownY - event.getRawY()) > touchSlop)) {
					// Either axis going beyond the slop (the scaled slop plus 20) counts as a
					// drag.
					idle = false;
					pendingRefresh = true; // 等待手指离开屏幕时，刷新数据
				}
				break;
			case MotionEvent.ACTION_UP:
				if (pendingRefresh) {
					refreshAdapter(adapter); // 在手指离开屏幕时刷新
				}
				pendingRefresh = false;
				break;
			default:
				break;
		}
		
		// The base GridView still receives every event, so scrolling and clicks work normally; the
		// code above only sets the flags.
		return super.onTouchEvent(event);
	}

	//设置适配器
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// The stored reference is the adapter that refreshAdapter is handed.
		this.adapter = adapter;
	}
}
