/*
 * Call-dialog listener created by DetailConfigHandler. It keeps the number the dialog was shown
 * with and passes it, along with the detail activity, to DisplayUtils.callPhone.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DetailConfigCallAction extends DebouncedOnClickListener
{

	final DetailConfigHandler parent;
	private final String phoneNumber;

	DetailConfigCallAction(DetailConfigHandler detailconfighandler, String s)
	{
		parent = detailconfighandler;
		phoneNumber = s;
	}

	@Override
	public final void onDebouncedClick()
	{
		DisplayUtils.callPhone(parent.activity, phoneNumber);
	}
}
