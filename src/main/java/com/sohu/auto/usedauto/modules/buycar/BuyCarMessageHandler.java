/*
 * Dispatches numbered messages for the car list screen. Callbacks in this package post to the
 * activity's handler, and this callback performs the matching UI step. Codes 0 and 1 open the sort
 * dialog and the brand picker, 2 and 3 turn a location into a city filter, 4 to 8 apply load
 * results, and 9 shows error text. Location flows from 2 through the resolver to 3, and every path
 * through message 3 ends in loadCarsAfterReset, so the list loads whether or not a city matches.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.location.geocode.LocationResolver;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;
import com.sohu.auto.usedauto.modules.buycar.order.SortDialog;

final class BuyCarMessageHandler implements Handler.Callback {

    final BuyCarActivity activity;

    BuyCarMessageHandler(BuyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // 排序方式
            SortDialog dialog = new SortDialog(activity.context);
            // Each of the dialog's three listeners writes a new SortOrder to the activity and
            // reloads only when the numeric order changes.
            dialog.setSortOrder(activity.sortOrder);
            dialog.setPriceUpListener(new PriceUpAction(this));
            dialog.setPriceDownListener(new PriceDownAction(this));
            dialog.setFreshnessDownListener(new FreshnessDownAction(this));
            dialog.show();
            break;
        case 1:
            // 选择品牌
            Intent intent = new Intent(activity, BrandActivity.class);
            activity.startActivityForResult(intent, 0);
            AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
            break;

        case 2:
            // 根据定位结果进行逆地址解析
            Location mLocation  = (Location)msg.obj;
            
            // The listener posts message 3 only when both location and address are non-null. Its
            // onFailure body is empty, so nothing further happens on this path when resolution
            // fails.
            LocationResolver mLocationResolver = new LocationResolver(activity.activity, mLocation);
	        mLocationResolver.resolveViaFallback(
	        		new LocationResultListener(this)
	        		);
	        
            break;
            
        case 3:
            // 逆地址解析成功
            System.out.println("逆地址解析成功");
            Address addr = (Address) msg.obj;
            
            // "".equals is null-safe, so a null code still reaches the final check. Any address
            // without a usable code, or whose id is the unknown-area marker, skips city matching.
            if ( addr == null || "".equals(addr.code) || "未知区域".equals(addr.id)
            		|| addr.code == null ) {
            	
            	BuyCarActivity.loadCarsAfterReset(activity);
            	return false;
            }
            
            // The city name comes from addr.code here. A trailing 市 is removed before the lookup,
            // so a three-character name ending in 市 becomes its first two characters.
            String cityName = addr.code;
            
            if ( cityName.endsWith("市")){
            	cityName = cityName.substring(0, cityName.length() - 1);
            }
            
            ListQuery query = activity.app.findCityByName(cityName);
            
            if (query == null) {
                BuyCarActivity.loadCarsAfterReset(activity);
                break;
            }
            
            // If the matched city is already the app's current code, the filters stay as they are
            // and the list just reloads.
            if ( activity.app.cityCode.equals(query.city) ) {
            	BuyCarActivity.loadCarsAfterReset(activity);
            	return false;
            }
            
            // The app-wide name and code are overwritten before the province/city pair lookup, so
            // they keep the new values even when that lookup returns null below.
            activity.app.cityName = query.province;
            activity.app.cityCode = query.city;
            activity.cityFilter = query.province;
            activity.cityButton.setText(activity.cityFilter);

            Pair pair = activity.app.findProvinceCityByName(activity.cityFilter);
            if (pair == null) {
            	BuyCarActivity.loadCarsAfterReset(activity);
                break;
            }
            // The first and second areas are written into province and city before
            // clearSearchCondition runs.
            activity.searchCondition.province = ((ListQuery) pair.first).extraCode;
            activity.searchCondition.city = ((ListQuery) pair.second).extraCode;
            activity.searchCondition.region = activity.cityFilter;
            activity.clearSearchCondition();
            BuyCarActivity.loadCarsAfterReset(activity);
            break;

        case 4:
            // 加载汽车列表成功
            activity.initCarList();
            activity.showCarList();
            // Cases 6, 7 and 8 also call onRefreshComplete, so the pull indicator ends after every load
            // outcome.
            activity.carListView.onRefreshComplete();
            break;

        case 5:
            // 没有汽车
            activity.showNoResult();
            break;

        case 6:
            // 加载下一页成功
            activity.carListAdapter.addItems(activity.cars);
            activity.carListAdapter.notifyDataSetChanged();
            activity.carListView.onRefreshComplete();
            break;

        case 7:
            // 没有下一页数据
            CustomToast.makeToast(activity.activity, "没有更多信息", Toast.LENGTH_SHORT)
                    .show();
            activity.carListView.onRefreshComplete();
            break;

        case 8:
            // 加载汽车列表失败
            activity.carListView.onRefreshComplete();
            break;

        case 9:
            // 错误处理
            String message = (String) msg.obj;
            CustomToast.makeToast(activity.activity, message, Toast.LENGTH_SHORT)
                    .show();
            break;

        default:
            break;
        }
        // Returning false, here and in the early returns, lets the Handler's own handleMessage run
        // as well.
        return false;
    }
}
