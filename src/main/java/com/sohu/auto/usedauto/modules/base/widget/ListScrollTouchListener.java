/*
 * Attaches to an existing ListView as both its scroll listener and its touch listener, and holds
 * back adapter refreshes while the user is moving the list. The touch and scroll callbacks update
 * two flags. The first is idle, readable through isRefreshable. The second is pendingRefresh,
 * which is set when a drag passes the slop or a fling starts in mid-list. A refresh runs on every
 * settle to SCROLL_STATE_IDLE, and on finger lift only if one is pending. It calls
 * notifyDataSetChanged on whichever adapters were registered through setListAdapter or
 * setExpandableAdapter. An adapter set directly on the list is never refreshed.
 */
package com.sohu.auto.usedauto.modules.base.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class ListScrollTouchListener implements View.OnTouchListener, AbsListView.OnScrollListener {

	private Context context;

	//构造函数，初始化
	public ListScrollTouchListener(Context context, ListView listView) {

		this.context = context;
		this.listView = listView;
		//计算触摸灵敏度TOUCH_SLOP
		touchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop() + 20;
		System.out.println("mTouchSlop : " + touchSlop);

		//设置默认Scroll和Touch事件监听器
		this.listView.setOnScrollListener(this);
		// Installing both listeners here replaces any scroll or touch listener already set on the
		// list.
		this.listView.setOnTouchListener(this);
	}

	//更新数据
	public final void notifyListAdapter(ListAdapter adapter) {

		//更新ListAdapter数据
		if (adapter != null) {
			// idle is reset only when an adapter exists, so a null adapter leaves the flag as it
			// was. Only BaseAdapter subclasses are notified; other ListAdapter types are skipped.
			idle = true;
			if (adapter instanceof BaseAdapter) {
				((BaseAdapter) adapter).notifyDataSetChanged();
			}
		}
	}

	//更新数据
	private void notifyExpandableAdapter(ExpandableListAdapter expandableAdapter) {

		//更新ExpandableAdapter数据
		if (expandableAdapter != null) {
			// Follows the same rule as notifyListAdapter, but only BaseExpandableListAdapter
			// subclasses get notifyDataSetChanged.
			idle = true;
			if (expandableAdapter instanceof BaseExpandableListAdapter) {
				((BaseExpandableListAdapter) expandableAdapter).notifyDataSetChanged();
			}
		}
	}

	/**
	 * Set to false by finger-down, touch scrolling, a large drag or a mid-list fling. It becomes
	 * true again only when a notify method runs with a non-null adapter.
	 */
	private boolean idle = true; // 判断手指是否离开屏幕
	/**
	 * Set by a drag past the slop or a mid-list fling. It is consumed on finger lift and cleared
	 * on every idle state.
	 */
	private boolean pendingRefresh = false; // 是否等待刷新UI
	private int firstVisibleItem;
	private int visibleItemCount;
	private int totalItemCount;
	/**
	 * The platform's scaled touch slop plus 20 px. For example, a slop of 16 gives 36, so a move
	 * must go beyond 36 px on one axis.
	 */
	private int touchSlop = 0; //触摸灵敏度
	private int touchDownX = 0; //手按下时在屏幕上的X坐标
	private int touchDownY = 0; //手按下时在屏幕上的Y坐标

	//列表ListView
	private ListView listView;

	//holding a reference to the ExpandableListAdapter
	private ExpandableListAdapter expandableAdapter;

	//设置默认ExpandableListAdapter适配器
	public void setExpandableAdapter(ExpandableListAdapter expandableAdapter) {
		// The adapter is stored only when the wrapped list is an ExpandableListView; otherwise the
		// call does nothing and no expandable refresh happens.
		if (listView instanceof ExpandableListView) {
			((ExpandableListView) listView).setAdapter(expandableAdapter);
			this.expandableAdapter = expandableAdapter;
		}

	}

	//holding a reference to the ListAdapter
	private ListAdapter listAdapter;

	//设置默认ListView适配器
	//参数ListAdapter
	public void setListAdapter(ListAdapter listAdapter) {
		// The stored reference is what notifyListAdapter is handed on lift or on idle.
		listView.setAdapter(listAdapter);
		this.listAdapter = listAdapter;
	}

	//列表的onScrollStateChanged
	//scrollState SCROLL_STATE_IDLE: 停止滚动 
	//SCROLL_STATE_TOUCH_SCROLL: 手指正在屏幕上滚动 
	//SCROLL_STATE_FLING: 手指抛动时，即第一次初速度比较大的时 
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {

		// Both adapters are refreshed on every settle to idle, whether or not a refresh was
		// pending.
		switch (scrollState) {
			case OnScrollListener.SCROLL_STATE_IDLE:
				//停止滚动时刷新数据
				notifyListAdapter(listAdapter);
				notifyExpandableAdapter(expandableAdapter);
				pendingRefresh = false;
				break;
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				//用户用手指滑动ListView
				idle = false;
				break;
			case OnScrollListener.SCROLL_STATE_FLING:
				//惯性滚动、不在首项且未滚动到底部时
				if ((firstVisibleItem + visibleItemCount < totalItemCount) && (firstVisibleItem != 0)) {
					// A fling sets a pending refresh only when it starts neither at the top nor
					// with the last item on screen. For example, first=5, visible=10, total=30
					// gives 15 < 30, so a refresh is pending. first=0, or first=20 with 30 = 30,
					// is not.
					idle = false;
					pendingRefresh = true; // 等待手指离开屏幕时，刷新数据
				} else {

					System.out.println("SCROLL_STATE_FLING");
				}
				break;
		}
	}

	//列表的onScroll
	/**
	 * firstVisibleItem 第一个可视item索引 
	 * visibleItemCount 当前一屏显示的可视item数量
	 * totalItemCount item总数
	 */
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		// These values are kept only for the fling test in onScrollStateChanged, so they hold the
		// most recent scroll position.
		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	//获取idle
	public final boolean isRefreshable() {
		return idle;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Raw screen coordinates, cut to int, so the list scrolling under the finger does
				// not move the reference point.
				touchDownX = (int) event.getRawX();
				touchDownY = (int) event.getRawY();
				idle = false;
				break;
			case MotionEvent.ACTION_MOVE:
				//计算手指在屏幕上按下的绝对坐标和当前点击的坐标之间的距离，如果这个距离大于TOUCH_SLOP，则认为用户正准备滚动列表
				if ((Math.abs(touchDownX - event.getRawX()) > touchSlop) || (Math.abs(touchDownY - event.getRawY()) > touchSlop)) {
					// Either axis is enough. With a slop of 36, a touch down at (100, 200) that
					// moves to (110, 240) gives dy 40 > 36, so the drag counts as a scroll.
					idle = false;
					pendingRefresh = true; // 等待手指离开屏幕时，刷新数据
				}
				break;
			case MotionEvent.ACTION_UP:
				// A tap with no large move leaves pendingRefresh false, so lifting the finger
				// causes no refresh.
				if (pendingRefresh) {
					notifyListAdapter(listAdapter); // 在手指离开屏幕时刷新
					notifyExpandableAdapter(expandableAdapter); // 在手指离开屏幕时刷新
				}

				pendingRefresh = false;
				break;
			default:
				break;
		}

		// Returning false lets the ListView still handle the touch, including scrolling and item
		// clicks.
		return false;
	}
}
