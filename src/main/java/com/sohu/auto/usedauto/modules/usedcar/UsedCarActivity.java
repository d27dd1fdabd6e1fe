/*
 * Shows either register and login buttons or the logged-in user name with a logout button, and
 * opens the sell, ask-to-buy and collect screens. Each opener branches on whether RequestManager
 * has a user name. Without one it starts the target screen with data from local databases; with
 * one it runs a network request whose listener and callback take over. onCreate forces the
 * logged-out layout, and onResume or a RESULT_OK for request 0 re-checks the login.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.database.BuyCarDatabase;
import com.sohu.auto.usedauto.database.SellBuyDbHelper;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.api.car.SearchRequest;
import com.sohu.auto.usedauto.net.UserCarCountRequest;

import java.util.ArrayList;

public class UsedCarActivity extends BaseActivity {

	private TextView userNameTextView;
	private Button loginButton;
	private Button registerButton;
	private ViewGroup buttonLeftLayout;

	private Button logoutButton;

	private ViewGroup mySellCarLayout;
	private ViewGroup askToBuyLayout;
	private ViewGroup collectLayout;
	private ViewGroup inboxLayout;

	private TextView mySellCarNumberTextView;
	private TextView askToBuyNumberTextView;
	private TextView collectNumberTextView;
	private TextView inboxNumberTextView;

	/**
	 * The Handler is created while the activity is constructed on the main thread, so
	 * UsedCarHandlerCallback processes posted messages there.
	 */
	Handler handler = new Handler(new UsedCarHandlerCallback(this));

	/**
	 * Switches to the logged-in layout only when four checks pass: a user name exists, the user id
	 * list exists, the stored userid_person preference is non-empty, and that id is in the list.
	 * If any check fails the layout is left as it is, not reset to logged out.
	 */
	private void refreshLoginState() {
		if (RequestManager.getInstance().getUserName() != null
				&& RequestManager.getInstance().getUserIds() != null
				&& !PreferenceStore.getInstance(activity).getString("userid_person").equals("")
				&& RequestManager.getInstance().getUserIds().contains(PreferenceStore.getInstance(activity).getString("userid_person"))) {
			registerButton.setVisibility(View.GONE);
			buttonLeftLayout.setVisibility(View.GONE);
			userNameTextView.setVisibility(View.VISIBLE);
			loginButton.setVisibility(View.GONE);
			logoutButton.setVisibility(View.VISIBLE);
			userNameTextView.setText(RequestManager.getInstance().getUserName());
		}
	}

	/**
	 * Shows register, the left button group and login, and hides the user name and logout.
	 * onCreate calls it, so the screen starts logged out until refreshLoginState confirms a
	 * session.
	 */
	final void showLoggedOutState() {
		registerButton.setVisibility(View.VISIBLE);
		buttonLeftLayout.setVisibility(View.VISIBLE);
		userNameTextView.setVisibility(View.GONE);
		loginButton.setVisibility(View.VISIBLE);
		logoutButton.setVisibility(View.GONE);
	}

	/**
	 * Confirm dialog in the CustomDialog style: OK runs UsedCarLogoutAction and cancel runs
	 * UsedCarEmptyAction, both built with this activity.
	 */
	static void showLogoutDialog(final UsedCarActivity activity) {
		ThreeButtonDialog.createWithStyle(activity, R.style.CustomDialog)
				.setMessage("您确定要注销吗？").setOkButton("确定", new UsedCarLogoutAction(activity))
				.setCancelButton("取消", new UsedCarEmptyAction(activity)).show();
	}

	/**
	 * With no user name, MySellCarActivity gets SellBuyDbHelper's unfavorited cars and finish -1.
	 * Otherwise a UserCarCountRequest for the user name runs, and UsedCarSellListener and
	 * UsedCarSellCallback handle the outcome.
	 */
	static void openMySellCar(final UsedCarActivity activity) {
		// Not logged in: show the locally stored cars
		if (RequestManager.getInstance().getUserName() == null) {
			final SellBuyDbHelper usedCarDao = SellBuyDbHelper.getInstance(activity.activity);
			final Intent intent = new Intent(activity, MySellCarActivity.class);
			intent.putExtra("finish", -1);
			intent.putExtra("usedCars", (ArrayList) usedCarDao.getUnfavoritedList());
			activity.startActivity(intent);
		} else {
			RequestManager.getInstance()
					.execute(new UserCarCountRequest(RequestManager.getInstance().getUserName()),
							new UsedCarSellListener(activity), new UsedCarSellCallback(activity));
		}
	}

	/**
	 * Same split as openMySellCar. Logged out, BuyCarDatabase's browsing history goes to
	 * MyAskToBuyActivity as buyCars. Logged in, the car2 UserCarCountRequest runs with the
	 * ask-to-buy listener and callback.
	 */
	static void openMyAskToBuy(final UsedCarActivity activity) {
		if (RequestManager.getInstance().getUserName() == null) {
			final ArrayList buyCars = BuyCarDatabase.open(activity.activity).getBrowsingHistory();
			final Intent intent = new Intent(activity, MyAskToBuyActivity.class);
			intent.putExtra("buyCars", buyCars);
			activity.startActivity(intent);
		} else {
			RequestManager.getInstance()
					.execute(new com.sohu.auto.usedauto.api.car2.UserCarCountRequest(RequestManager.getInstance().getUserName()),
							new UsedCarAskToBuyListener(activity), new UsedCarAskToBuyCallback(activity));
		}
	}

	/**
	 * Logged out, favorites from SellBuyDbHelper go to MyCollectActivity as usedCars. Logged in, a
	 * SearchRequest with an empty keyword and DEFAULT_TYPE runs with the collect listener and
	 * callback.
	 */
	static void openMyCollect(final UsedCarActivity activity) {
		if (RequestManager.getInstance().getUserName() == null) {
			final Intent intent = new Intent(activity, MyCollectActivity.class);
			intent.putExtra("usedCars", SellBuyDbHelper.getInstance(activity.activity).getFavorites());
			activity.startActivity(intent);
		} else {
			RequestManager.getInstance()
					.execute(new SearchRequest("", SearchRequest.DEFAULT_TYPE),
							new UsedCarCollectListener(activity), new UsedCarCollectCallback(activity));
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 with RESULT_OK re-checks the login; every other code or result
		// changes nothing.
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case RESULT_OK:
				refreshLoginState();
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_used_car);
		loginButton = (Button) (findViewById(R.id.loginButton));
		registerButton = (Button) (findViewById(R.id.registerButton));
		logoutButton = (Button) (findViewById(R.id.logoutButton));
		userNameTextView = (TextView) (findViewById(R.id.userNameTextView));
		buttonLeftLayout = (ViewGroup) (findViewById(R.id.buttonLeftLayout));

		mySellCarLayout = (ViewGroup) (findViewById(R.id.mySellCarLayout));
		askToBuyLayout = (ViewGroup) (findViewById(R.id.askToBuyLayout));
		collectLayout = (ViewGroup) (findViewById(R.id.collectLayout));
		inboxLayout = (ViewGroup) (findViewById(R.id.inboxLayout));

		// All four count labels start hidden, and nothing in this class shows them again.
		mySellCarNumberTextView = (TextView) (findViewById(R.id.mySellCarNumberTextView));
		mySellCarNumberTextView.setVisibility(View.GONE);
		askToBuyNumberTextView = (TextView) (findViewById(R.id.askToBuyNumberTextView));
		askToBuyNumberTextView.setVisibility(View.GONE);
		collectNumberTextView = (TextView) (findViewById(R.id.collectNumberTextView));
		collectNumberTextView.setVisibility(View.GONE);
		inboxNumberTextView = (TextView) (findViewById(R.id.inboxNumberTextView));
		inboxNumberTextView.setVisibility(View.GONE);

		// This must run after the views above are looked up, since it sets their visibility.
		showLoggedOutState();

		registerButton.setOnClickListener(new UsedCarRegisterAction(this));
		loginButton.setOnClickListener(new UsedCarLoginAction(this));
		logoutButton.setOnClickListener(new UsedCarDelegateAction(this));
		mySellCarLayout.setOnClickListener(new UsedCarSecondDelegateAction(this));
		askToBuyLayout.setOnClickListener(new UsedCarThirdDelegateAction(this));
		collectLayout.setOnClickListener(new UsedCarFourthDelegateAction(this));
		inboxLayout.setOnClickListener(new UsedCarInboxAction(this));

		final TitleNavBarView titleNavBarView = (TitleNavBarView) (findViewById(R.id.titleNavBarView));
		titleNavBarView.setTitle("我的二手车");
		titleNavBarView.hideCancel();
		titleNavBarView.showOkWithImage("更多", R.drawable.btn_text_2_3, new UsedCarMoreAction(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so a login completed elsewhere appears here. A
		// logout is not picked up by this call, because refreshLoginState never applies the
		// logged-out layout.
		refreshLoginState();
	}

}
