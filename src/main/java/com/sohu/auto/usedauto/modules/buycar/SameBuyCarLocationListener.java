/*
 * Location callback for SameBuyCarActivity. A non-null fix becomes an Address from location.b's g,
 * b and a fields, posted as message 3 for SameBuyCarHandler's city switch. The BaiduLocator
 * instance is stopped after every call to a(), including a null fix.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.baidu.location.a_2;
import com.baidu.location.c;
import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;

final class SameBuyCarLocationListener
	implements c
{

	final SameBuyCarActivity activity;

	SameBuyCarLocationListener(SameBuyCarActivity samebuycaractivity)
	{
		activity = samebuycaractivity;
	}

	@Override
	public final void a(a_2 location)
	{
		if(location != null && location != null)
		{
			Address address = new Address();
			address.id = location.b.g;
			address.code = location.b.b;
			address.name = location.b.a;
			android.os.Message message = activity.handler.obtainMessage(3, address);
			activity.handler.sendMessage(message);
		}
		BaiduLocator.getInstance(activity.activity).stop();
	}

	@Override
	public final void b(a_2 location)
	{
	}
}
