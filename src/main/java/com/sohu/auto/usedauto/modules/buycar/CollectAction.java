/*
 * Adds the map activity's dealer to favorites on click. With no logged-in user, it stores
 * dealerInfo locally in favoriteStore and posts its result messages straight away. Otherwise it
 * sends an ACTION_ADD request through MapActivity.sendCollectRequest.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CollectAction extends DebouncedOnClickListener
{

	final MapActivity activity;

	CollectAction(MapActivity mapActivity)
	{
		activity = mapActivity;
	}

	@Override
	public final void onDebouncedClick()
	{
		if(RequestManager.getInstance().getUser() == null)
		{
			activity.favoriteStore.addFavorite(activity.dealerInfo);
			// In MapHandler, message 7 passes the 1 to updateCollectButton and message 5 shows the
			// fixed text as a toast.
			activity.handler.sendMessage(activity.handler.obtainMessage(7, Integer.valueOf(1)));
			activity.handler.sendMessage(activity.handler.obtainMessage(5, "\u6536\u85CF\u6210\u529F"));
			return;
		} else
		{
			MapActivity.sendCollectRequest(activity, CarModifyRequest.TYPE_SECOND, CarModifyRequest.ACTION_ADD);
			return;
		}
	}
}
