/*
 * Single-method callback that ImageViewPager calls once a single tap is confirmed.
 */
package com.sohu.auto.usedauto.modules.base.view.galleryzoom;

/**
 * 单击确认（等过双击的时限）后回调
 */
public interface TimeoutListener {
	void onTimeout();
}
