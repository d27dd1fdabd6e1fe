/*
 * Turns a location fix into an Address and posts it to the activity's handler as message 10. It
 * then stops the locator after every callback, whether or not a fix arrived.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;

final class BaiduLocationListener implements BDLocationListener {

	final CarOriginManageActivity activity;

	BaiduLocationListener(CarOriginManageActivity carOriginManageActivity) {
		activity = carOriginManageActivity;
	}

	@Override
	public void onReceiveLocation(final BDLocation source) {

		if (source != null) {

			if (source != null) {
				// Id, code and name come from the fields g, b and a of the location's b object,
				// and the Address travels as the message's obj.
				Address address = new Address();
				address.id = source.b.g;
				address.code = source.b.b;
				address.name = source.b.a;
				activity.handler.sendMessage(activity.handler.obtainMessage(
						10, address));
			}

		}
		// This runs even when source is null, so the locator is stopped on a missing fix too.
		BaiduLocator.getInstance(activity.activity).stop();
	}

	@Override
	public void onReceivePoi(final BDLocation source) {

	}
}
