/*
 * Drives the car-list management screen from handler messages. Code 4 builds a fresh list
 * controller and adapter over origins, code 7 appends tempList as the next page, and codes 6 and 8
 * cover an empty result and the end of the list. Codes 4, 6, 7, 8 and 11 stop the pull-to-refresh
 * indicator, so any new load-result code has to stop it too. Code 0 opens the per-car action
 * dialog, and codes 9 and 10 turn a device location into the app's current city.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.location.geocode.LocationResolver;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.cartongbao.adapter.CarOriginManageAdapter;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.CarOriginDialog;

final class CarOriginManageHandler implements Handler.Callback {
	final CarOriginManageActivity activity;

	CarOriginManageHandler(CarOriginManageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch(message.what) {
			case 0: {
				// obj is an Integer index into origins, and that index is later captured by each
				// dialog action.
				int position = ((Integer)message.obj).intValue();
				CarOriginDialog carOriginDialog = new CarOriginDialog(this.activity.context);
				// flag1 must not be null, because equals is called on it; "1" sets the button text
				// to "下架", "2" sets it to "上架", and any other value leaves the dialog's default
				// text.
				if(((CarDetail) this.activity.origins.get(position)).flag1.equals("1")) {
					carOriginDialog.getStateButton().setText("下架");
				} else if(((CarDetail) this.activity.origins.get(position)).flag1.equals("2")) {
					carOriginDialog.getStateButton().setText("上架");
				}

				// Each listener keeps the tapped position, so every button in the dialog acts on
				// the same car.
				carOriginDialog.setUpdatePicListener(new ShelfStatusAction(this, position));
				carOriginDialog.setUpdatePriceListener(new SendPositionAction(this, position));
				carOriginDialog.setStateListener(new ManageShelfToggleAction(this, carOriginDialog, position));
				carOriginDialog.setDeleteListener(new DeleteConfirmAction(this, position));
				carOriginDialog.show();
				break;
			}
			case 1: {
				this.activity.pageView.notifyListAdapter(this.activity.adapter);
				break;
			}
			case 2: {
				Toast.makeText(this.activity.context, ((String)message.obj), Toast.LENGTH_SHORT).show();
				this.activity.dialog.dismiss();
				break;
			}
			case 3: {
				System.out.println("priceString : " + ((String)message.obj));
				break;
			}
			case 4: {
				// A null or empty origins list shows the no-result view instead of the list.
				if(this.activity.origins != null && this.activity.origins.size() != 0) {
					this.activity.showList();
				} else {
					CarOriginManageActivity.showNoResult(this.activity);
				}

				// The controller and adapter are rebuilt on every code 4, including the empty
				// case, and this replaces whatever the previous adapter held.
				this.activity.pageView = new ListScrollTouchListener(this.activity.activity, this.activity.listView);
				this.activity.adapter = new CarOriginManageAdapter(this.activity.activity, this.activity.origins, this.activity.pageView);
				this.activity.pageView.setListAdapter(this.activity.adapter);
				this.activity.pullListView.onRefreshComplete();
				break;
			}
			case 5: {
				Toast.makeText(this.activity.context, ((String)message.obj), Toast.LENGTH_SHORT).show();
				break;
			}
			case 6: {
				CarOriginManageActivity.showNoResult(this.activity);
				this.activity.pullListView.onRefreshComplete();
				break;
			}
			case 7: {
				// tempList must hold the new page before code 7 is posted, because it is appended
				// here without a check.
				this.activity.adapter.addItems(this.activity.tempList);
				this.activity.adapter.notifyDataSetChanged();
				this.activity.pullListView.onRefreshComplete();
				break;
			}
			case 8: {
				CustomToast.makeToast(this.activity.activity, "没有更多信息", Toast.LENGTH_SHORT).show();
				this.activity.pullListView.onRefreshComplete();
				break;
			}
			case 9: {
				// obj must be a Location; the lookup result goes to LocationUpdateListener.
				new LocationResolver(this.activity.activity, ((Location)message.obj)).resolveViaFallback(new LocationUpdateListener(this));
				break;
			}
			case 10: {
				System.out.println("逆地址解析成功");
				Address address = (Address)message.obj;
				// A lookup is made only when code is non-null and non-empty and id is not "未知区域".
				if(address != null && !"".equals(address.code) && !"未知区域".equals(address.id) && address.code != null) {
					// strip the trailing "市" before looking the city up
					String city = !address.code.endsWith("市") ? address.code : address.code.substring(0, address.code.length() - 1);
					ListQuery info = this.activity.app.findCityByName(city);
					// The app's city fields are overwritten only when the name is found and its
					// code differs from the current one; cityName takes info.province and cityCode
					// takes info.city, exactly as written.
					if(info != null && (!this.activity.app.cityCode.equals(info.city))) {
						this.activity.app.cityName = info.province;
						this.activity.app.cityCode = info.city;
					}
				}
				break;
			}
			case 11: {
				this.activity.pullListView.onRefreshComplete();
				break;
			}
			case 12: {
				// The same 1, 2 and 3 status values as the detail screen are used here, but this
				// path only shows toasts and does not change the list.
				switch(((Integer)message.obj).intValue()) {
					case 1: {
						Toast.makeText(this.activity.activity, "已上架！", Toast.LENGTH_SHORT).show();
						break;
					}
					case 2: {
						Toast.makeText(this.activity.activity, "已下架！", Toast.LENGTH_SHORT).show();
						break;
					}
					case 3: {
						CustomToast.makeToast(this.activity.activity, "删除成功", Toast.LENGTH_SHORT).show();
						break;
					}
				}
				break;
			}
		}

		// Returning false lets the Handler's own handleMessage also run.
		return false;
	}
}
