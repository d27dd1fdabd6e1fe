/*
 * Shows a dealer's location on a map screen with a title bar, a shrink button and, when no request
 * session exists, a collect toggle backed by the local dealer database. onCreate reads the
 * coordinate, address, title and dealerInfo arguments, wires the close actions and sets the
 * collect button state. It then posts message 1 to the handler, whose MapHandler carries out the
 * remaining map steps. The static helpers take the activity as a parameter, so the separate
 * handler, task and action classes can call them; sendCollectRequest reports back through
 * MapCollectResultCallback.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.go2map.mapapi.MapView;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.database.DealerDatabase;
import com.sohu.auto.usedauto.model.DealerInfo;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;

/**
 * 地图界面
 */
public class MapActivity extends BaseActivity {

	String coordinate;
	String address;
	private String title;
	DealerInfo dealerInfo;
	MapView mapView;

	private Button mapSmallButton;

	private TitleNavBarView titleNavBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_map);
		coordinate = getIntent().getStringExtra("coordinate");
		address = getIntent().getStringExtra("address");
		title = getIntent().getStringExtra("title");
		dealerInfo = (DealerInfo) getSerializableArg("dealerInfo");
		Context context = activity;
		mapView = (MapView) findViewById(R.id.sogouMapView);

		mapSmallButton = (Button) findViewById(R.id.mapSmallButton);
		titleNavBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBar.setTitle(title);

		titleNavBar.showCancel("", new CloseMapAction(this));
		mapSmallButton.setOnClickListener(new CloseMapWithAnimAction(this));

		// 收藏按钮
		if (RequestManager.getInstance().getSession() == null) {
			favoriteStore = DealerDatabase.open(activity);
			if (favoriteStore.isFavorite(dealerInfo.id)) {
				updateCollectButton(1);
			} else {
				updateCollectButton(0);
			}
		}
		// The remaining map work is posted to handler as message 1 instead of running inline.
		handler.sendEmptyMessage(1);
	}

	/**
	 * 0 shows the default icon wired to CollectAction, and 1 shows the red icon wired to
	 * UncollectAction; any other value leaves the button as it was.
	 */
	final void updateCollectButton(int type) {
		if (type == 0) {// 未收藏
			titleNavBar
					.showOkStyled("", R.drawable.ic_collect_default,
							new CollectAction(this));
		} else if (1 == type) {// 已收藏
			titleNavBar
					.showOkStyled("", R.drawable.ic_red_collect,
							new UncollectAction(this));
		}
	}

	/***
	 * 画出地图上的一个点
	 * 
	 * @param point
	 */
	private void showPoint(com.go2map.mapapi.bo point) {
		mapView.f().a(point);
	}

	/**
	 * Sends the type, the dealer id and the data as a CarModifyRequest; the callback receives the
	 * same data string to use when the result arrives.
	 */
	static void sendCollectRequest(MapActivity activity, int type, String data) {
		RequestManager.getInstance().execute(
				new CarModifyRequest(type, activity.dealerInfo.id, data),
				new MapCollectResultCallback(activity, data));
	}

	/**
	 * 在地图中央弹出地址提示，并定位到该点
	 */
	static void showAddressPopup(MapActivity activity, Bundle bundle) {
		// The point is built from the doubles stored under point_x and point_y in the handler's
		// bundle.
		com.go2map.mapapi.bo point = new com.go2map.mapapi.bo(
				bundle.getDouble("point_x"), bundle.getDouble("point_y"));
		Context context = activity.activity;
		View anchor = activity.mapView;
		String address = activity.address;
		int popupWidth = DisplayUtils.dpToPx(context, 170);
		int popupHeight = DisplayUtils.dpToPx(context, 45);
		context.getSystemService(Context.WINDOW_SERVICE);
		// These offsets center the popup horizontally and place its center 50dp above the map's
		// vertical middle. For example, on a 1080x1600 px view at density 3, the popup is 510x135,
		// so xOffset=540-255=285 and yOffset=800+67+150=1017. Its top lands at 1600-1017=583,
		// which puts its center at 650, or 150 px above 800.
		int xOffset = anchor.getWidth() / 2 - popupWidth / 2;
		int yOffset = anchor.getHeight() / 2 + popupHeight / 2
				+ DisplayUtils.dpToPx(context, 50);
		View popupView = LayoutInflater.from(context).inflate(
				R.layout.view_popupalertwindow, null);
		TextView addressTextView = (TextView) popupView
				.findViewById(R.id.messageAddrTextView);
		if (address != null) {
			addressTextView.setText(address);
		}
		PopupWindow popupWindow = new PopupWindow(popupView, popupWidth,
				popupHeight);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// The background drawable lets the outside-touchable setting dismiss the popup on older
		// platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAsDropDown(anchor, xOffset, -yOffset);
		activity.showPoint(point);
	}

	/**
	 * 在地图上添加标记点
	 */
	static void addMarker(MapActivity activity, com.go2map.mapapi.bo point) {
		// The marker gets an AddMarkerTask bound to this activity and point, and it is added to
		// the map view's collection before showPoint is called with the same point.
		com.go2map.mapapi.bc marker = new com.go2map.mapapi.bc();
		marker.a(new AddMarkerTask(activity, point));
		marker.a(point);
		activity.mapView.d().add(marker);
		activity.showPoint(point);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			// Back uses its own fade and scale animation pair instead of the ActivityTransitions
			// exit.
			overridePendingTransition(R.anim.activity_alpha_fixed,
					R.anim.activity_scale_enter_narrow);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	DealerDatabase favoriteStore;// 收藏过的商家数据库

	Handler handler = new Handler(new MapHandler(this));
}
