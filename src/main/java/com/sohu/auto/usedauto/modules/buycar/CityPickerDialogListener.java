/*
 * Cancel listener for the locate wait dialog: when that dialog is cancelled, it tells the
 * activity's BaiduLocator instance to stop.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.dialog.CancelListener;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;

final class CityPickerDialogListener implements CancelListener {

	final CityLocateHandler handler;

	CityPickerDialogListener(CityLocateHandler cityLocateHandler) {
		handler = cityLocateHandler;
	}

	@Override
	public final void onCancel() {
		BaiduLocator.getInstance(handler.activity.activity).stop();
	}
}
