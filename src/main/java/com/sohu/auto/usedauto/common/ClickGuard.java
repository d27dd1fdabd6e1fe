/*
 * Reports a click as rapid if it comes within 1000 ms of the last accepted click. Rapid clicks
 * never move that time forward.
 */
package com.sohu.auto.usedauto.common;

public final class ClickGuard {
	private long lastClickTime;

	/**
	 * 校验是否连续快速点击
	 */
	public final boolean isRapidClick() {
		long curTime = System.currentTimeMillis();
		long timeVal = curTime - lastClickTime;
		if (0 < timeVal && timeVal < 1000) {
			return true;
		}
		lastClickTime = curTime;
		return false;
	}

}
