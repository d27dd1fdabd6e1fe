/*
 * Receives the view itself and is called on every refresh start, after any PullRefreshListener.
 */
package com.sohu.auto.usedauto.modules.base.view.pullview;

/**
 * 任一方向拉动刷新时回调
 */
public interface OnRefreshListener {
	void onRefresh(PullToRefreshBase refreshView);
}
