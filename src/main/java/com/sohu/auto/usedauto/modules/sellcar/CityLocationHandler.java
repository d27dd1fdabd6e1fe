/*
 * Runs the locate-current-city flow of ReleaseCityListActivity as a Handler callback keyed on
 * msg.what. Case 0 checks the network, shows a wait dialog stored in activity.cityStore and starts
 * loadCityData. Case 2 resolves a Location to an Address, and case 9 maps that Address to a city.
 * Cases 1, 3, 4 and 8 close the wait dialog, and cases 1 and 3 also show a result dialog.
 * Callbacks in this package post these codes back, so this one handler drives the whole sequence.
 */
package com.sohu.auto.usedauto.modules.sellcar;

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

/**
 * Handles locating the current city and the dialogs that follow.
 * 
 */
final class CityLocationHandler implements Handler.Callback {

    final ReleaseCityListActivity activity;

    CityLocationHandler(ReleaseCityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Every branch returns false, so Android's Handler still passes each message on to its own
        // handleMessage afterwards.
        switch (msg.what) {
        case 0:
            int netType = DisplayUtils.getNetworkType(activity.activity);
            // A value of -1 from getNetworkType is the no-network case; returning here skips both
            // the wait dialog and the loading.
            if (-1 == netType) {
                ThreeButtonDialog.createWithStyle(activity.activity, R.style.CustomDialog)
                    .setMessage(activity.getString(R.string.err_net))
                    .setOkButton("\u786E\u5B9A", new NetErrorDialogListener(this))
                    .show();
                return false;
            }
            activity.cityStore = new WaitDialog(activity.activity);
            // Cancelling the wait dialog stops the Baidu locator through LocationRetryCallback.
            activity.cityStore.setCancelListener(new LocationRetryCallback(this));
            activity.cityStore.show();
            activity.loadCityData();
            break;
        case 2:
            Location location = (Location) msg.obj;
            // Resolve the located position into an address
            LocationResolver lr = new LocationResolver(activity.activity, location);
            // LocationResultCallback posts 9 with the Address when both values come back, and 3
            // otherwise.
            lr.resolveViaSogou(new LocationResultCallback(this));
            break;
        case 3:
            if (activity.cityStore != null) {
                activity.cityStore.cancel();
                activity.cityStore = null;
            }
            ThreeButtonDialog.createWithStyle(activity.activity, R.style.CustomDialog)
                .setMessage("无法定位到您当前所在的城市，请稍后再试。")
                .setOkButton(null, new LocateFailDialogListener(this))
                .show();
            break;
        case 4:
            if (activity.cityStore != null) {
                activity.cityStore.cancel();
                activity.cityStore = null;
            }
            break;
        case 8:

            // BaiduLocationListener posts 8 before 9, and case 9 posts 8 again, so the second 8
            // finds cityStore already null and is ignored.
            if (activity.cityStore == null) {
                return false;
            }

            activity.cityStore.cancel();
            activity.cityStore = null;
            break;
        case 1:

            if (activity.cityStore != null) {
                activity.cityStore.cancel();
                activity.cityStore = null;
            }
            ThreeButtonDialog.createWithStyle(activity.activity, R.style.CustomDialog)
                .setMessage("\u5DF2\u7ECF\u662F\u5F53\u524D\u57CE\u5E02")
                .setOkButton(null, new CurrentCityDialogListener(this))
                .show();
            break;
        case 9:
            System.out.println("逆地址解析成功");
            Address address = (Address) msg.obj;
            // An Address is sent to case 3 when it is null, its code is empty or null, or its id
            // equals one fixed string. The empty test comes before the null test but cannot throw,
            // since "".equals(null) is false.
            if (address == null || "".equals(address.code)
                    || "\u672A\u77E5\u533A\u57DF".equals(address.id) || address.code == null) {
                activity.handler.sendEmptyMessage(3);
                return false;
            }

            // One trailing character is dropped before the lookup, so a three-character code
            // ending in it becomes two characters.
            if (address.code.endsWith("\u5E02")) {
                address.code = address.code.substring(0, address.code.length() - 1);
            }

            ListQuery autoCity = activity.app.findCityByName(address.code);
            if (autoCity == null) {
                activity.handler.sendEmptyMessage(3);
                return false;
            }
            // A located city equal to the current app.cityCode goes to case 1 and changes nothing.
            if (autoCity.city.equals(activity.app.cityCode)) {
                activity.handler.sendEmptyMessage(1);
                return false;
            }

            // The app fields are updated before the dialog opens, so the dialog text,
            // SwitchCityClickListener and the stay choice all see the new city.
            activity.app.cityName = autoCity.province;
            activity.app.cityCode = autoCity.city;

            // 把当前城市显示在界面上
            activity.currentCityText.setText(autoCity.province);
            activity.handler.sendEmptyMessage(8);

            MessageDialog.create(activity)
                .setTitleText("\u81EA\u52A8\u5B9A\u4F4D")
                .setMessage(activity.app.cityName)
                .setOkButton("\u73B0\u5728\u5207\u6362", 
                        new SwitchCityClickListener(this))
                .setCancelButton("\u7A0D\u540E\u518D\u8BF4", 
                        new StayCityClickListener(this))
                .show();
            break;
        case 6:
            CustomToast.makeToast(activity.activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
            break;
        }
        return false;
    }
}
