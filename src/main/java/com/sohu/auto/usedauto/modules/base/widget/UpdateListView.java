/*
 * A ListView that watches its own scroll and touch events so that it refreshes its adapter only
 * when the user is not moving it. A drag past the slop, or a fling that starts before the last
 * item is on screen, sets a pending refresh. That refresh runs when the finger lifts, and a
 * refresh also runs on every return to SCROLL_STATE_IDLE. The adapter refreshed is the one passed
 * to the overridden setAdapter.
 */
package com.sohu.auto.usedauto.modules.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

//刷新ListView
public class UpdateListView extends ListView implements AbsListView.OnScrollListener {

	private Context context;

	//构造函数，初始化
	public UpdateListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	//构造函数，初始化
	public UpdateListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	//初始化函数
	private void init(Context context) {
		this.context = context;
		//计算触摸灵敏度TOUCH_SLOP
		touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop() + 20;
		// The view is its own scroll listener. Setting another one from outside would replace it
		// and stop the idle-time refreshes.
		setOnScrollListener(this);
	}

	//更新数据
	private void refreshAdapter(ListAdapter adapter) {
		// A null adapter, or one that is not a BaseAdapter, only has idle set to true; nothing is
		// notified.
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
	private int touchSlop = 0;//触摸灵敏度
	private int touchDownX = 0; //手按下时在屏幕上的X坐标
	private int touchDownY = 0; //手按下时在屏幕上的Y坐标

	//ListView's onScroll
	/**
	 * firstVisibleItem 第一个可视item索引 
	 * visibleItemCount 当前一屏显示的可视item数量
	 * totalItemCount item总数
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// These values are stored only for the fling test below.
		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	//ListView's onScrollStateChanged
	//scrollState SCROLL_STATE_IDLE: 停止滚动 
	//SCROLL_STATE_TOUCH_SCROLL: 手指正在屏幕上滚动 
	//SCROLL_STATE_FLING: 手指抛动时，即第一次初速度比较大的时 
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			// Every return to idle refreshes the adapter, pending or not.
			case OnScrollListener.SCROLL_STATE_IDLE:
				//停止滚动时刷新数据
				refreshAdapter(adapter);
				pendingRefresh = false;
				break;
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				//用户用手指滑动ListView
				idle = false;
				break;
			case OnScrollListener.SCROLL_STATE_FLING:
				//惯性滚动且未滚动到底部时
				if (firstVisibleItem + visibleItemCount < totalItemCount) {
					// For example, first=3, visible=8, total=20 gives 11 < 20, so a refresh is
					// pending. A fling that starts with the last item already shown leaves the
					// flag unchanged.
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
				idle = false;
				
				// Raw screen coordinates, so the list scrolling under the finger does not shift
				// the reference point.
				touchDownX = (int) event.getRawX();
				touchDownY = (int) event.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				//计算手指在屏幕上按下的绝对坐标和当前点击的坐标之间的距离，如果这个距离大于TOUCH_SLOP，则认为用户正准备滚动UpdateListView
				if ((Math.abs(touchDownX - event.getRawX()) > touchSlop) || (Math.abs(touchDownY - event.getRawY()) > touchSlop)) {
					// With the slop plus 20 as the limit, a move beyond it on either axis counts
					// as a drag.
					idle = false;
					pendingRefresh = true; // 等待手指离开屏幕时，刷新数据
				}
				break;
			case MotionEvent.ACTION_UP:
				// A tap or short move leaves pendingRefresh false, so lifting the finger causes no
				// refresh.
				if (pendingRefresh) {
					refreshAdapter(adapter); // 在手指离开屏幕时刷新
				}
				pendingRefresh = false;
				break;
			default:
				break;
		}
		
		// The base ListView still gets every event, so normal scrolling and clicks are kept.
		return super.onTouchEvent(event);
	}

	//设置默认ListView适配器
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// The stored adapter is the one refreshAdapter notifies.
		this.adapter = adapter;
	}
}
