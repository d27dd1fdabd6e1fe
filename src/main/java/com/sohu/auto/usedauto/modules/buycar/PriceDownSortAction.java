/*
 * Sort choice that sets sortType to PRICE_DOWN and rebuilds SameBuyCarActivity's title bar.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.order.SortOrder;

final class PriceDownSortAction extends DebouncedOnClickListener
{

	final SameBuyCarHandler parent;

	PriceDownSortAction(SameBuyCarHandler sameBuyCarHandler)
	{
		parent = sameBuyCarHandler;
	}

	@Override
	public final void onDebouncedClick()
	{
		parent.activity.sortType = SortOrder.PRICE_DOWN;
		parent.activity.setupTitleBar();
		// searchCar.order must parse as an int. It is rewritten as the new decimal value, and the
		// list requested again with requestUsedCars(false), only when the order actually changes.
		if(Integer.parseInt(parent.activity.searchCar.order) != parent.activity.sortType.getValue())
		{
			parent.activity.searchCar.order = (new StringBuilder()).append(parent.activity.sortType.getValue()).toString();
			parent.activity.requestUsedCars(false);
		}
	}
}
