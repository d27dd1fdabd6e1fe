/*
 * Page callbacks that ImageViewPager forwards. onPageChangedCounter follows onPageSelected and
 * receives the adapter's page count.
 */
package com.sohu.auto.usedauto.modules.base.view.galleryzoom.internal;

/**
 * 翻页回调；onPageChangedCounter 给出当前页与总页数
 */
public interface PageChangeListener {
	void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

	void onPageSelected(int position);

	void onPageChangedCounter(int position, int size);
}
