/*
 * Vertical container holding a header label, a content view built by the subclass and a footer
 * label, which turns a vertical drag into a refresh. onInterceptTouchEvent takes the gesture only
 * when the content is at its top (pulling down) or at its bottom (pulling up) and the mode allows
 * that direction. onTouchEvent then shows a hint and calls refresh when the drag is released
 * beyond three slops. refresh shows the loading label and notifies both listeners. The refreshing
 * flag blocks new pulls until onRefreshComplete.
 */
package com.sohu.auto.usedauto.modules.base.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可拉动刷新的容器：内容视图在顶端时下拉触发刷新，在底端时上拉触发加载更多
 */
public abstract class PullToRefreshBase extends LinearLayout {
	TextView headerView;
	TextView footerView;
	View refreshableView;
	private PullMode mode = PullMode.PULL_DOWN_TO_REFRESH;
	private PullRefreshListener refreshListener;
	private OnRefreshListener onRefreshListener;
	private String lastUpdated = "";
	/**
	 * Y of the last ACTION_DOWN seen by onInterceptTouchEvent. onTouchEvent measures the drag from
	 * this value.
	 */
	private float downY;
	/**
	 * Set by refresh and cleared by onRefreshComplete. While it is set, moves are neither
	 * intercepted nor handled.
	 */
	private boolean refreshing;
	/**
	 * A drag must exceed the slop to be taken and exceed three times the slop to trigger a
	 * refresh.
	 */
	private int touchSlop;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerView = newLabel(context);
		footerView = newLabel(context);
		// This runs inside the base constructor, before the subclass's own fields are initialised,
		// so createRefreshableView must not depend on them.
		refreshableView = createRefreshableView(context, attrs);
		addRefreshableView(headerView, footerView, refreshableView);
	}

	private TextView newLabel(Context context) {
		TextView label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		// The padding is in raw pixels, not dp.
		label.setPadding(0, 20, 0, 20);
		label.setVisibility(View.GONE);
		return label;
	}

	protected abstract View createRefreshableView(Context context, AttributeSet attrs);

	/** 把提示栏和内容视图放进布局 */
	protected void addRefreshableView(View header, View footer, View content) {
		addInternal(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Zero height with weight 1 gives the content all the space the two labels leave.
		addInternal(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addInternal(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	protected final void addInternal(View child, LayoutParams params) {
		// Calls super.addView directly to bypass the override below, which would redirect the
		// child into the content view.
		super.addView(child, -1, params);
	}

	protected abstract boolean isAtTop();

	protected abstract boolean isAtBottom();

	/** 布局文件里写在本视图中的子视图放进内容视图 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Children added before refreshableView is set, or when the content is not a ViewGroup, go
		// into this layout itself.
		if (refreshableView instanceof ViewGroup) {
			((ViewGroup) refreshableView).addView(child, params);
		} else {
			super.addView(child, index, params);
		}
	}

	public final View getRefreshableView() {
		return refreshableView;
	}

	public final void setMode(PullMode mode) {
		this.mode = mode;
	}

	public final void setOnRefreshListener(PullRefreshListener listener) {
		refreshListener = listener;
	}

	public final void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	public final void setLastUpdatedLabel(String label) {
		// null becomes empty so that refresh can test its length.
		lastUpdated = label == null ? "" : label;
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	/** 刷新结束，收起提示 */
	public final void onRefreshComplete() {
		// Hides both labels, whichever direction started the refresh.
		refreshing = false;
		headerView.setVisibility(View.GONE);
		footerView.setVisibility(View.GONE);
	}

	private boolean canPullDown() {
		return mode != PullMode.PULL_UP_TO_REFRESH && isAtTop();
	}

	private boolean canPullUp() {
		return mode != PullMode.PULL_DOWN_TO_REFRESH && isAtBottom();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// DOWN is recorded but never intercepted, so children still receive taps.
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing) {
			float dy = event.getY() - downY;
			// Positive dy means a downward drag. With slop 16 and dy 20 at the top,
			// PULL_DOWN_TO_REFRESH intercepts the gesture, but PULL_UP_TO_REFRESH does not.
			return (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The sign of dy picks the header for downward drags and the footer for upward ones.
		float dy = event.getY() - downY;
		TextView label = dy > 0 ? headerView : footerView;
		if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing) {
			// With slop 16, dy 40 shows the pull hint and dy 60 passes 48, so the release hint
			// appears.
			label.setText(Math.abs(dy) > 3 * touchSlop ? "松开刷新" : (dy > 0 ? "下拉刷新" : "上拉加载更多"));
			label.setVisibility(View.VISIBLE);
		} else if (event.getAction() == MotionEvent.ACTION_UP && !refreshing) {
			if (Math.abs(dy) > 3 * touchSlop) {
				// Negative dy means an upward drag, which loads more.
				refresh(dy < 0);
			} else {
				// A short drag only hides the hint.
				onRefreshComplete();
			}
		}
		// Always returning true keeps the rest of the gesture in this view.
		return true;
	}

	/** 开始刷新：loadMore 为 true 时是上拉加载更多 */
	public final void refresh(boolean loadMore) {
		refreshing = true;
		TextView label = loadMore ? footerView : headerView;
		// A non-empty last-updated label is added on a second line.
		label.setText(lastUpdated.length() == 0 ? "正在加载..." : "正在加载...\n最后更新: " + lastUpdated);
		label.setVisibility(View.VISIBLE);
		// Both listeners may be set. Each is called, with the split listener first.
		if (refreshListener != null) {
			if (loadMore) {
				refreshListener.onLoadMore();
			} else {
				refreshListener.onRefresh();
			}
		}
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh(this);
		}
	}
}
