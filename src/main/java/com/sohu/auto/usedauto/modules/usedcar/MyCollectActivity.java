/*
 * Shows the user's saved items in three tabs inside a ViewFlipper, with one radio button per tab.
 * onCreate finds the views, shows each tab's empty state and posts handler messages 0, 1 and 3. It
 * then loads two of the lists. With no user token they come from local favourite databases and the
 * matching message is posted; with a token they come from SearchRequest calls whose loader
 * callbacks get this activity. Taps on list items go through the static request helpers, which
 * fetch details and hand them to opener callbacks. onActivityResult reposts handler messages when
 * a child screen returns RESULT_OK.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.DealerRequest;
import com.sohu.auto.usedauto.api.car.SearchRequest;
import com.sohu.auto.usedauto.api.car2.CarDetailRequest;
import com.sohu.auto.usedauto.database.BuyCarDatabase;
import com.sohu.auto.usedauto.database.DealerDatabase;
import com.sohu.auto.usedauto.detail.CarSummaryRequest;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.model.DealerInfo;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.usedcar.view.AskToBuyView;
import com.sohu.auto.usedauto.modules.usedcar.view.CarOriginView;
import com.sohu.auto.usedauto.modules.usedcar.view.MerchantView;

import java.util.ArrayList;

public class MyCollectActivity extends BaseActivity {

	ViewFlipper contentFlipper;
	CarOriginView carOriginView;
	AskToBuyView askToBuyView;
	MerchantView merchantView;

	/**
	 * Set here only on the logged-out path, from BuyCarDatabase favourites. When a token exists,
	 * MyCollectAskToBuyLoader is handed the activity and nothing in this class assigns the field.
	 */
	public ArrayList collectedCars;
	ArrayList askToBuyList;

	/**
	 * Every refresh request is a message to MyCollectHandler, which holds this activity. A message
	 * is queued on the looper, so it runs after the current callback returns rather than inside
	 * it.
	 */
	Handler handler = new Handler(new MyCollectHandler(this));

	/**
	 * Looks up the entry by its id. The response goes to MyCollectAskToBuyOpener together with the
	 * entry that was tapped, so the callback has both.
	 */
	static void requestAskToBuyItem(MyCollectActivity activity, CarInfo info) {
		RequestManager.getInstance().execute(new CarDetailRequest(info.id),
				new MyCollectAskToBuyOpener(activity, info));
	}

	static void requestMerchantItem(MyCollectActivity activity, DealerInfo merchant) {
		RequestManager.getInstance().execute(new DealerRequest(merchant.id),
				new MyCollectCheapCarOpener(activity, merchant));
	}

	static void requestUsedCarItem(MyCollectActivity activity, UsedCar car) {
		RequestManager.getInstance().execute(new CarSummaryRequest(car.id),
				new MyCollectUsedCarOpener(activity, car));
	}

	@Override
	protected void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request code 0 with RESULT_OK reposts message 0 and also sets RESULT_OK on this activity
		// for its own caller. Request code 1 only reposts message 1. Any other code or result is
		// ignored.
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case RESULT_OK:
				handler.sendEmptyMessage(0);
				setResult(RESULT_OK);
				break;
			}
			break;
		case 1:
			switch (resultCode) {
			case RESULT_OK:
				handler.sendEmptyMessage(1);
				break;
			}
			break;
		}
	}

	/**
	 * Stays null unless the starting intent supplied a "usedCars" argument.
	 */
	ArrayList usedCars;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_collect);

		if (null != getSerializableArg("usedCars")) {
			usedCars = (ArrayList) getSerializableArg("usedCars");
		}
		carModelRadioButton = (RadioButton) findViewById(R.id.carModelRadioButton);
		askRadioButton = (RadioButton) findViewById(R.id.askRadioButton);
		dealerRadioButton = (RadioButton) findViewById(R.id.dealerRadioButton);
		contentFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		carOriginView = (CarOriginView) findViewById(R.id.carOriginView);
		askToBuyView = (AskToBuyView) findViewById(R.id.askToBuyView);
		merchantView = (MerchantView) findViewById(R.id.merchantView);

		// The empty views stay in place until handler messages fill the lists.
		carOriginView.showEmpty();
		askToBuyView.showEmpty();
		merchantView.showEmpty();

		// These messages are queued, so they are handled only after onCreate finishes. By then the
		// fields assigned on the logged-out branches below are set.
		handler.sendEmptyMessage(0);
		handler.sendEmptyMessage(1);
		handler.sendEmptyMessage(3);

		contentFlipper.setDisplayedChild(0);
		carModelRadioButton.setOnCheckedChangeListener(new MyCollectFirstTabListener(this));
		askRadioButton.setOnCheckedChangeListener(new MyCollectSecondTabListener(this));
		dealerRadioButton.setOnCheckedChangeListener(new MyCollectThirdTabListener(this));
		carOriginView.getListView().setOnItemClickListener(new MyCollectUsedCarItemClickListener(this));
		merchantView.getListView().setOnItemClickListener(new MyCollectCheapCarItemClickListener(this));
		// The ask-to-buy list gets its own listener class, separate from the two cheap-car and
		// used-car listeners above.
		askToBuyView.getListView().setOnItemClickListener(new MyCollectItemClickListener(this));

		final TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.attentionTitleNavBarView);
		titleNavBarView.setTitle("我的收藏");
		titleNavBarView.showCancel("", new MyCollectBackListener(this));
		titleNavBarView.setOkVisibility(View.GONE);

		// The token check picks the source: a local database read when logged out, or a server
		// search with an empty keyword and the buy-list type when logged in.
		if (null == RequestManager.getInstance().getUserToken()) {
			collectedCars = BuyCarDatabase.open(activity).getFavorites();
			handler.sendEmptyMessage(3);
		} else {
			final SearchRequest searchRequest = new SearchRequest("", SearchRequest.TYPE_BUY_LIST);
			RequestManager.getInstance().execute(searchRequest, new MyCollectAskToBuyLoader(this), null, null);
		}

		// The same token check for the second list. Dealer favourites go into askToBuyList and
		// message 2 is posted; with a token, a dealer-list search reports to
		// MyCollectOwnListLoader.
		if (null == RequestManager.getInstance().getUserToken()) {
			askToBuyList = DealerDatabase.open(activity).getFavorites();
			handler.sendEmptyMessage(2);
		} else {
			final SearchRequest searchRequest = new SearchRequest("", SearchRequest.TYPE_DEALER_LIST);
			RequestManager.getInstance().execute(searchRequest, new MyCollectOwnListLoader(this), null, null);
		}
	}

	/**
	 * Declared after onCreate but assigned at its start, before any listener is attached.
	 */
	private RadioButton carModelRadioButton;
	private RadioButton askRadioButton;
	private RadioButton dealerRadioButton;

}
