/*
 * Handles a location fix for CityListActivity. It sends message 8 first, then either message 3 for
 * a null fix or message 9 carrying an Address built from location.b's g, b and a fields. It then
 * stops the BaiduLocator instance.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.baidu.location.a_2;
import com.baidu.location.c;
import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;

final class CityLocationListener
	implements c
{

	final CityListActivity activity;

	CityLocationListener(CityListActivity cityListActivity)
	{
		activity = cityListActivity;
	}

	@Override
	public final void a(a_2 location)
	{
		activity.handler.sendEmptyMessage(8);
		if(location == null)
		{
			activity.handler.sendEmptyMessage(3);
		} else
		if(location != null)
		{
			Address address = new Address();
			address.id = location.b.g;
			address.code = location.b.b;
			address.name = location.b.a;
			activity.handler.sendMessage(activity.handler.obtainMessage(9, address));
		}
		BaiduLocator.getInstance(activity.activity).stop();
	}

	@Override
	public final void b(a_2 location)
	{
	}
}
