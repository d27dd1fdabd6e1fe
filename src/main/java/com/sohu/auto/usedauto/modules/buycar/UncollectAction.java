/*
 * Removes the map activity's dealer from favorites on click.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UncollectAction extends DebouncedOnClickListener
{

	final MapActivity activity;

	UncollectAction(MapActivity mapActivity)
	{
		activity = mapActivity;
	}

	@Override
	public final void onDebouncedClick()
	{
		// With no logged-in user, dealerInfo is removed from favoriteStore locally, and message 7
		// with 0 and a fixed toast text are posted at once. Otherwise an ACTION_DELETE request
		// goes through MapActivity.sendCollectRequest.
		if(RequestManager.getInstance().getUser() == null)
		{
			activity.favoriteStore.removeFavorite(activity.dealerInfo);
			activity.handler.sendMessage(activity.handler.obtainMessage(7, Integer.valueOf(0)));
			activity.handler.sendMessage(activity.handler.obtainMessage(5, "\u5DF2\u53D6\u6D88\u6536\u85CF"));
			return;
		} else
		{
			MapActivity.sendCollectRequest(activity, CarModifyRequest.TYPE_SECOND, CarModifyRequest.ACTION_DELETE);
			return;
		}
	}
}
