/*
 * Message callback that runs the city list screen's locate-my-city flow. Message 0 checks the
 * network, shows a wait dialog kept in activity.cityData, and calls activity.loadCities. Message 2
 * reverse-geocodes a location fix, and LocationLookupCallback posts 9 with the address or 3 on
 * failure. Message 9 matches the address to a known city and then reports failure (3), reports
 * that the city is already current (1), or switches app.cityName and cityCode and offers a dialog.
 * Messages 1, 3, 4 and 8 each close the wait dialog first.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.dialog.MessageDialog;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.base.dialog.WaitDialog;
import com.sohu.auto.usedauto.modules.base.location.geocode.LocationResolver;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class CityLocateHandler implements Handler.Callback {

	final CityListActivity activity;

	CityLocateHandler(CityListActivity cityListActivity) {
		activity = cityListActivity;
	}

	@Override
	public final boolean handleMessage(final Message msg) {

		switch (msg.what) {
		case 0: {// 开始定位

			// Any result other than -1 counts as a usable network; -1 shows the network error
			// dialog instead.
			int type = DisplayUtils.getNetworkType(activity.activity); // 网络类型
			if (-1 != type) { // 网络类型正常

				activity.cityData = new WaitDialog(activity.activity);
				activity.cityData
						.setCancelListener(new CityPickerDialogListener(this));
				activity.cityData.show();
				activity.loadCities();
			} else {

				MessageDialog
						.create(activity.activity)
						.setMessage(activity.getString(R.string.err_net))
						.setOkButton("确定", new ConfirmClickListener(this))
						.show();
			}

			break;
		}
		case 2: {// 定位结束

			// msg.obj must be an android.location.Location here, not the app's model Location.
			Location loc = (Location) msg.obj;

			LocationResolver lrs = new LocationResolver(
					activity.activity, loc);

			lrs.resolveViaSogou(new LocationLookupCallback(
					this));

			break;
		}
		case 3: {
			// cityData is cleared after cancel, so later messages skip it instead of cancelling
			// twice.
			if (activity.cityData != null) {
				activity.cityData.cancel();

				activity.cityData = null;
			}

			MessageDialog
					.create(activity.activity)
					.setMessage("无法定位到您当前所在的城市，请稍后再试。")
					.setOkButton(null, new CancelClickListener(this)).show();
			break;
		}
		case 1: {
			if (activity.cityData != null) {
				activity.cityData.cancel();

				activity.cityData = null;
			}
			MessageDialog
					.create(activity.activity)
					.setMessage("已经是当前城市")
					.setOkButton(null, new RetryClickListener(this))
					.show();
			break;
		}
		case 4:
			if (activity.cityData != null) {
				activity.cityData.cancel();

				activity.cityData = null;
			}
			break;
		case 6:
			CustomToast
					.makeToast(activity.activity, (String) msg.obj, Toast.LENGTH_SHORT)
					.show();
			break;
		case 8: {
			if (activity.cityData != null) {
				activity.cityData.cancel();
				activity.cityData = null;

			}
			break;
		}

		case 9: {
			System.out.println("逆地址解析成功");
			Address addr = (Address) msg.obj;
			// Any of these rejects the address and posts message 3, the could-not-locate dialog.
			if (addr == null || "".equals(addr.code)
					|| "未知区域".equals(addr.id) || addr.code == null) {
				activity.handler
						.sendEmptyMessage(3);
				break;
			}
			String provinceName = addr.code;
			// A trailing 市 is trimmed before lookup, so "北京市" is matched as "北京".
			if (provinceName.endsWith("市")) {
				provinceName = provinceName.substring(0,
						provinceName.length() - 1);
			}
			ListQuery city = activity.app.findCityByName(provinceName);
			if (city == null) { // 本地解析成功，但车源网无该城市
				activity.handler
						.sendEmptyMessage(3);
				break;
			}
			// A match on the city already in app.cityCode posts 1, the already-current dialog, and
			// changes nothing.
			if (city.city.equals(activity.app.cityCode)) {
				activity.handler
						.sendEmptyMessage(1);
				break;
			}
			// The app-wide city is switched before the dialog appears, so choosing later in that
			// dialog does not undo it.
			activity.app.cityName = city.province;
			activity.app.cityCode = city.city;
			
			activity.currentCityTextView.setText(city.province);
			// Message 8 closes the wait dialog when the queue reaches it.
			activity.handler.sendEmptyMessage(8);
			MessageDialog
			.create(activity)
			.setTitleText("自动定位")
			.setMessage(activity.app.cityName)
			.setOkButton("现在切换", new CitySwitchClickListener(this))
			.setCancelButton("稍后再说", new LaterClickListener(this)).show();
			break;
		}
		default:
			break;
		}

		// false lets the Handler also run its own handleMessage.
		return false;
	}
}
