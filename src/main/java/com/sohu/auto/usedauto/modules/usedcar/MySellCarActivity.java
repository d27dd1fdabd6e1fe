/*
 * Lists the cars the user has put up for sale, with a count and an empty-state layout. onCreate
 * reads the total, the user car count and the car list from its arguments. It builds the list
 * adapter only when cars were passed, and shows either the list or noResultLayout. Listener
 * classes use the static helpers to set finishCode, raise needRefresh or start requests. onResume
 * acts on needRefresh once: logged out, it rereads the local list and posts message 0; logged in,
 * it asks the server for the car count. handleBack uses finishCode to choose between finishing and
 * returning to PersonalMainActivity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.net.CarDetailRequest;
import com.sohu.auto.usedauto.net.UserCarsRequest;
import com.sohu.auto.usedauto.net.UserCarCountRequest;
import com.sohu.auto.usedauto.database.SellBuyDbHelper;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.usedcar.adapter.BuyCarAdapter;

import java.util.ArrayList;

public class MySellCarActivity extends BaseActivity {

	/**
	 * -1 means the argument was not supplied.
	 */
	int totalCount = -1;
	int userCarCount = -1;
	/**
	 * onCreate overwrites this with the "finish" extra, which defaults to -1. So 0 applies only
	 * when a caller passes it explicitly.
	 */
	int finishCode = 0;
	boolean needRefresh = false;

	private ViewGroup topLayout;
	private ViewGroup state3Layout;
	ViewGroup noResultLayout;
	ListView carListView;
	BuyCarAdapter carAdapter;

	ArrayList usedCars;

	TextView askInfoNumTextView;
	private Button lookButton;
	private Button releaseCarInfoButton;
	private Button releaseAskToBuyInfoButton;
	private ViewGroup topLayoutGroup;
	ListScrollTouchListener carListController;

	Handler handler = new Handler(new MySellCarHandlerCallback(this));

	/**
	 * -1 just finishes. 0 brings PersonalMainActivity forward with tab extra 1 and then finishes.
	 * Any other value leaves this screen open.
	 */
	final void handleBack() {
		if (-1 == finishCode) {
			finish();
		} else if (finishCode == 0) {
			final Intent intent = new Intent(this, PersonalMainActivity.class);
			// CLEAR_TOP reuses an existing PersonalMainActivity in the task and closes the
			// activities above it, instead of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("tab", 1);
			startActivity(intent);
			finish();
			ActivityTransitions.overrideExit(this);
			AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_left_right_exit_anim_translate);
		}
	}

	/**
	 * Fetches full details for the tapped car. MySellCarDetailListener receives both the activity
	 * and the car.
	 */
	static void requestSellCarItem(MySellCarActivity activity, UsedCar car) {
		RequestManager.getInstance().execute(new CarDetailRequest(car.id),
				new MySellCarDetailListener(activity, car));
	}

	/**
	 * After this, the next back press only finishes the activity.
	 */
	static void setFinishOnly(MySellCarActivity activity) {
		activity.finishCode = -1;
	}

	/**
	 * The reload is deferred to the next onResume, so a screen returning here triggers one
	 * refresh.
	 */
	static void markNeedRefresh(MySellCarActivity activity) {
		activity.needRefresh = true;
	}

	/**
	 * Sends the current token with the fixed arguments 0 and 10. The response goes to
	 * MySellCarAskToBuyListener.
	 */
	static void loadSellCarList(MySellCarActivity activity) {
		RequestManager.getInstance().execute(
				new UserCarsRequest(RequestManager.getInstance().getUserToken(), 0, 10),
				new MySellCarAskToBuyListener(activity));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_sell_car);

		// With no "finish" extra this becomes -1, so back only finishes.
		finishCode = getIntent().getIntExtra("finish", -1);
		if (null != getSerializableArg("total")) {
			// The stored argument must be an Integer, or this cast throws.
			totalCount = (Integer) getSerializableArg("total");
		}
		if (null != getSerializableArg("userCarCount")) {
			userCarCount = (Integer) getSerializableArg("userCarCount");
		}
		if (null != getSerializableArg("usedCars")) {
			usedCars = (ArrayList) getSerializableArg("usedCars");
		}

		// ----------- state 1 ----------------------

		topLayoutGroup = (ViewGroup) findViewById(R.id.topLayout);
		noResultLayout = (ViewGroup) findViewById(R.id.noResultLayout);
		carListView = (ListView) findViewById(R.id.listView);

		// Without cars the list gets no adapter. It is also hidden further down, so it is never
		// shown empty.
		if (null != usedCars) {
			carListController = new ListScrollTouchListener(activity, carListView);
			carAdapter = new BuyCarAdapter(activity, usedCars, carListController);
			// The scroll controller and the adapter refer to each other, so the adapter is passed
			// back to the controller after it is built.
			carListController.setListAdapter(carAdapter);
			carListView.setAdapter(carAdapter);
		}

		lookButton = (Button) findViewById(R.id.lookButton);
		releaseCarInfoButton = (Button) findViewById(R.id.releaseCarInfoButton);
		askInfoNumTextView = (TextView) findViewById(R.id.askInfoNumTextView);
		// Shows -1 when no count was passed.
		askInfoNumTextView.setText(String.valueOf(userCarCount));

		topLayout = (ViewGroup) findViewById(R.id.topLayout);

		// The top bar shows only for a logged-in user with at least one car.
		if (null == RequestManager.getInstance().getUserToken() || null == usedCars || usedCars.size() == 0) {
			topLayout.setVisibility(View.GONE);
		}

		// ------------- state 3 ----------------

		state3Layout = (ViewGroup) findViewById(R.id.state3Layout);
		releaseAskToBuyInfoButton = (Button) findViewById(R.id.releaseAskToBuyInfoButton);

		// ------------ state - common ----------------

		final TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("我卖的车");
		titleNavBarView.showCancel("", new MySellCarBackAction(this));
		titleNavBarView.showOkWithImage("我要卖车", R.drawable.btn_text_4, new MySellCarReleaseAction(this));

		carListView.setOnItemClickListener(new MySellCarItemClickListener(this));
		lookButton.setOnClickListener(new MySellCarRefreshAction(this));
		releaseCarInfoButton.setOnClickListener(new MySellCarEmptyAction(this));
		releaseAskToBuyInfoButton.setOnClickListener(new MySellCarReleaseClickListener(this));

		// Exactly one of the list and the empty layout is visible after this.
		if (null != usedCars && usedCars.size() > 0) {
			noResultLayout.setVisibility(View.GONE);
			carListView.setVisibility(View.VISIBLE);
		} else {
			noResultLayout.setVisibility(View.VISIBLE);
			carListView.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {

		// Back is always consumed here, even when handleBack leaves the screen open.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// needRefresh is cleared right after the reload starts, so later resumes do nothing until
		// a helper raises it again. The logged-out path reads the database on this thread before
		// posting message 0.
		if (null == RequestManager.getInstance().getUserToken()) {
			if (needRefresh) {
				usedCars = (ArrayList) SellBuyDbHelper.getInstance(activity).getUnfavoritedList();
				handler.sendEmptyMessage(0);
				needRefresh = false;
			}
		} else {
			if (needRefresh) {
				final UserCarCountRequest request = new UserCarCountRequest(RequestManager.getInstance()
						.getUserToken());
				RequestManager.getInstance().execute(request, new MySellCarLoadListener(this));
				needRefresh = false;
			}
		}
	}

}
