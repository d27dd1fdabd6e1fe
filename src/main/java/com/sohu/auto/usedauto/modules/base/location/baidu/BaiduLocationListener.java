/*
 * Forwards both location callbacks to whichever listener BaiduLocator holds when the event
 * arrives, and drops them when none is set.
 */
package com.sohu.auto.usedauto.modules.base.location.baidu;

import com.baidu.location.c;

final class BaiduLocationListener implements c {

	final BaiduLocator owner;

	BaiduLocationListener(BaiduLocator owner) {
		this.owner = owner;
	}

	@Override
	public final void a(com.baidu.location.a_2 location) {
		if (owner.listener != null) {
			owner.listener.a(location);
		}
	}

	@Override
	public final void b(com.baidu.location.a_2 location) {
		if (owner.listener != null) {
			owner.listener.b(location);
		}
	}
}
