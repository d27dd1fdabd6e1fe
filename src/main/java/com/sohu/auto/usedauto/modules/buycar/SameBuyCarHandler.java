/*
 * Main-thread message switch for SameBuyCarActivity, fed by the list, error, location and geocode
 * callbacks. Message 4 renders a fresh search, 6 appends a load-more page, 7 reports no more
 * items, 5 shows the empty state and 8 only ends the pull refresh. Message 2 starts a reverse
 * geocode, and message 3 takes the resulting Address and may switch the city. Messages 0 and 1
 * open the sort dialog and the brand picker.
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
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;
import com.sohu.auto.usedauto.modules.buycar.order.SortDialog;

final class SameBuyCarHandler
	implements Handler.Callback
{

	final SameBuyCarActivity activity;

	SameBuyCarHandler(SameBuyCarActivity samebuycaractivity)
	{
		activity = samebuycaractivity;
	}

	@Override
	public final boolean handleMessage(Message message)
	{
		switch (message.what)
		{
		case 8: // '\b'
			activity.listView.onRefreshComplete();
			break;
		case 1:
			Intent intent = new Intent(activity, BrandActivity.class);
			// Request code 0 marks the brand picker's result when it returns to this activity.
			activity.startActivityForResult(intent, 0);
			AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
			break;
		case 0:
			SortDialog sortdialog = new SortDialog(activity.context);
			// The dialog is preselected with the current sortType, and each choice's action
			// reloads only if the order changes.
			sortdialog.setSortOrder(activity.sortType);
			sortdialog.setPriceUpListener(new PriceUpSortAction(this));
			sortdialog.setPriceDownListener(new PriceDownSortAction(this));
			sortdialog.setFreshnessDownListener(new FreshnessDownSortAction(this));
			sortdialog.show();
			break;
		case 5:
			activity.showNoResult();
			break;
		case 4:
			activity.setupCarList();
			activity.showResults();
			activity.listView.onRefreshComplete();
			break;
		case 6:
			// filteredCars holds only the page just fetched by a load-more request, so it is
			// appended rather than replacing the list.
			activity.carListAdapter.addItems(activity.filteredCars);
			activity.carListAdapter.notifyDataSetChanged();
			activity.listView.onRefreshComplete();
			break;
		case 7:
			CustomToast.makeToast(activity.activity, "\u6CA1\u6709\u66F4\u591A\u4FE1\u606F", Toast.LENGTH_SHORT).show();
			activity.listView.onRefreshComplete();
			break;
		case 2:
			Location location = (Location)message.obj;
			(new LocationResolver(activity.activity, location)).resolveViaFallback(new ReverseGeocodeCallback(this));
			break;
		case 3:
			System.out.println("\u9006\u5730\u5740\u89E3\u6790\u6210\u529F");
			Address address = (Address)message.obj;
			// Proceeds only with a non-null, non-empty code and an id that differs from a fixed
			// text.
			if(address != null && !"".equals(address.code) && !"\u672A\u77E5\u533A\u57DF".equals(address.id) && address.code != null)
			{
				String s;
				// A code ending in a fixed suffix character is looked up without it, so a
				// 4-character code becomes its first 3 characters.
				if(address.code.endsWith("\u5E02"))
					s = address.code.substring(0, -1 + address.code.length());
				else
					s = address.code;
				ListQuery query = activity.app.findCityByName(s);
				// The city is switched only when a match is found whose city differs from
				// app.cityCode. The app-wide name and code and the activity's button label are
				// updated together.
				if(query != null && !activity.app.cityCode.equals(query.city))
				{
					activity.app.cityName = query.province;
					activity.app.cityCode = query.city;
					activity.cityName = query.province;
					activity.cityButton.setText(activity.cityName);
					break;
				}
			}
			break;
		}
		return false;
	}
}
