/*
 * PullToRefreshBase calls exactly one of the two methods per refresh start, chosen by the pull
 * direction.
 */
package com.sohu.auto.usedauto.modules.base.view.pullview;

/**
 * 下拉刷新（onRefresh）与上拉加载更多（onLoadMore）
 */
public interface PullRefreshListener {
	void onRefresh();

	void onLoadMore();
}
