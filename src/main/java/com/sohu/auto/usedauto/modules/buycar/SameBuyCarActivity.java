/*
 * Shows a list of used cars handed in as launch arguments, with brand, price and city buttons that
 * open pickers. Each picker result updates the shared CarFilter `searchCar`, relabels its button
 * and re-runs the search from the first page through RequestManager. The list callback receives
 * the `more` flag, and failures go to a separate error callback. Messages on `handler` are
 * processed by SameBuyCarHandler. Results for request codes 3 and 4 refresh every label and post
 * message 4 instead of searching. The activity pushes itself onto ActivityStack in onCreate and is
 * finished through the same stack on back or title cancel.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.ActivityStack;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.util.AppUpdater;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.buycar.adapter.CarListAdapter;
import com.sohu.auto.usedauto.modules.buycar.order.SortOrder;
import com.sohu.auto.usedauto.detail.CarSummaryRequest;
import com.sohu.auto.usedauto.search.CarSearchRequest;

import java.util.ArrayList;

public class SameBuyCarActivity extends BaseActivity {

	Button cityButton;
	PullToRefreshListView listView;
	CarFilter searchCar;
	CarListAdapter carListAdapter;
	/**
	 * Cars handed to CarListAdapter in setupCarList. Assigning a new list here later does not
	 * change the reference the adapter already received.
	 */
	ArrayList usedCars;
	private Button askToBuyButton;
	private Button brandButton;
	private Button priceButton;

	private ViewGroup noSearchResultLayout;

	private ListScrollTouchListener listViewHelper;

	SortOrder sortType = SortOrder.FRESHNESS_DOWN;

	private String title;

	/**
	 * Label defaults, shown on the buttons in onCreate and restored when the user picks an
	 * unlimited option.
	 */
	private String priceRange = "不限价格";
	private String brandName = "不限品牌";
	String cityName = "全国";

	ArrayList filteredCars;
	int pageNumber;
	/**
	 * Created during construction, so it binds to the looper of the thread building the activity.
	 * Message 4 is posted after request codes 3 and 4 return.
	 */
	Handler handler = new Handler(new SameBuyCarHandler(this));

	/**
	 * getInstance is called for its side effect only, because finishAllActivities is static and
	 * finishes every activity held on the stack.
	 */
	static void finishAllActivities() {
		ActivityStack.getInstance();
		ActivityStack.finishAllActivities();
	}

	/**
	 * Looks up the summary for this car's id. The callback keeps both the activity and the car so
	 * it can act on the response.
	 */
	static void requestCarDetail(SameBuyCarActivity activity, UsedCar usedCar) {
		RequestManager.getInstance().send(new CarSummaryRequest(usedCar.id),
				new CarSummaryResponseCallback(activity, usedCar));
	}

	/**
	 * With more false, the filter's start is reset to "0" so the search begins at the first page.
	 * With more true, the current start is kept. searchCar must be non-null here.
	 */
	void requestUsedCars(boolean more) {
		if (!more) {
			searchCar.start = "0";
		}
		RequestManager.getInstance().sendWithErrorListener(new CarSearchRequest(searchCar),
				new SameBuyCarListCallback(this, more),
				new SameBuyCarErrorCallback(this));
	}

	final void closeWaitingDialog() {
	}

	/**
	 * Pops this activity from ActivityStack rather than calling finish directly, then records the
	 * fade and slide-down exit animation pair.
	 */
	final void exitWithAnimation() {
		ActivityStack.getInstance();
		ActivityStack.finishActivity(this);
		AnimState.set(R.anim.activity_alpha_fixed,
				R.anim.activity_top_bottom_exit_anim_translate);
	}

	/**
	 * showResults and showNoResult are mutual opposites: exactly one of the list and the
	 * empty-result panel is visible.
	 */
	final void showResults() {
		noSearchResultLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}

	final void showNoResult() {
		noSearchResultLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
	}

	final void setupTitleBar() {
		TitleNavBarView tv = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		tv.setTitle(title);
		tv.showCancel("", new ExitWithAnimationAction(this));
	}

	/**
	 * Does nothing when no car list was passed in. The adapter is given to the scroll helper,
	 * which wraps the inner ListView of the pull-to-refresh view, instead of being set on the list
	 * directly.
	 */
	final void setupCarList() {
		if (usedCars != null) {
			ListView lv = (ListView) listView.getRefreshableView();
			lv.setSelector(R.drawable.list_selector_pressed_xml);
			listViewHelper = new ListScrollTouchListener(activity, lv);
			carListAdapter = new CarListAdapter(activity, usedCars,
					listViewHelper);
			listViewHelper.setListAdapter(carListAdapter);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request codes: 0 brand or series, 1 price, 2 region, 3 a whole replacement filter and
		// car list, 4 labels only from the current filter.
		switch (requestCode) {

		// brand and series selected
		case 0:

			switch (resultCode) {

			case Activity.RESULT_OK:

				String mSeriesIdString = data.getStringExtra("seriesIdpinyin");
				String mSeriesNameString = data
						.getStringExtra("seriesNameString");
				String mBrandIdString = data.getStringExtra("brandIdpinyin");
				String mBrandNameString = data.getStringExtra("brandNameString");
				boolean brandUnlimit = data.getBooleanExtra("brandUnlimit",
						false);
				boolean seriesUnlimit = data.getBooleanExtra("seriesUnlimit",
						false);
				String printString = "mSeriesIdString : " + mSeriesIdString;
				System.out.println(printString);
				String pointString = "mSeriesNameString : " + mSeriesNameString;
				System.out.println(pointString);
				String idString = "mBrandIdString : " + mBrandIdString;
				System.out.println(idString);
				String nameString = "mBrandNameString : " + mBrandNameString;
				System.out.println(nameString);
				// The label follows the chosen level: the default text for any brand, the brand
				// name for any series, or else the series name.
				if (brandUnlimit) {
					brandName = "不限品牌";
					searchCar.brand = null;
				} else if (seriesUnlimit) {
					// Drops the first two characters of the brand name, so "ABxyz" becomes "xyz".
					brandName = mBrandNameString.substring(2);
					searchCar.model = null;
				} else {
					brandName = mSeriesNameString;
				}
				brandButton.setText(brandName);

				searchCar.brand = mBrandIdString;
				searchCar.model = mSeriesIdString;
				searchCar.brandSeries = brandName;

				// A changed filter always searches again from page one.
				requestUsedCars(false);
				break;

			default:
				break;
			}
			break;
		// price range selected
		case 1:

			switch (resultCode) {

			case Activity.RESULT_OK:

				// The index defaults to 0 if missing. Each price pair holds the code sent to the
				// server in first and the display text in second.
				int position = data.getIntExtra("index", 0);
				priceRange = (String) ((Pair) app.priceRanges.get(position)).second;
				// The bare "不限" entry is shown and stored with the longer default label, so the
				// button text matches the startup text.
				if ("不限".equals(priceRange)) {
					priceRange = "不限价格";
				}
				priceButton.setText(priceRange);
				searchCar.priceFilter = priceRange;
				searchCar.price = (String) ((Pair) app.priceRanges.get(position)).first;
				requestUsedCars(false);
				break;

			default:
				break;
			}
			break;
		// region selected
		case 2:
			switch (resultCode) {
			case Activity.RESULT_OK:
				// Nationwide clears both codes. The unLimit option keeps only the province.
				// Otherwise a city is chosen within the province.
				int provinceIndex = data.getIntExtra("province", 0);
				int cityIndex = data.getIntExtra("city", 0);
				if (data.getBooleanExtra("nationwide", false)) {
					cityName = "全国";
					searchCar.province = null;
					searchCar.city = null;
				} else if (data.getBooleanExtra("unLimit", false)) {
					cityName = ((ListQuery) app.provinces.get(provinceIndex)).province;
					searchCar.province = ((ListQuery) app.provinces.get(provinceIndex)).extraCode;
					searchCar.city = null;
				} else {
					// A province with cityCount 0 is labelled by its own name, yet the city code
					// below is still read from the cities list at cityIndex.
					if (((ListQuery) app.provinces.get(provinceIndex)).cityCount != 0)
						cityName = ((ListQuery) ((ArrayList) app.cities.get(provinceIndex)).get(cityIndex)).province;
					else
						cityName = ((ListQuery) app.provinces.get(provinceIndex)).province;
					searchCar.province = ((ListQuery) app.provinces.get(provinceIndex)).extraCode;
					searchCar.city = ((ListQuery) ((ArrayList) app.cities.get(provinceIndex)).get(cityIndex)).extraCode;
				}
				cityButton.setText(cityName);
				searchCar.region = cityName;
				requestUsedCars(false);
				break;
			default:
				break;
			}
			break;
		case 3:
			switch (resultCode) {
			case Activity.RESULT_OK:
				// Replaces the filter and the car list wholesale with the ones returned, then
				// relabels the buttons from the new filter's fields.
				searchCar = (CarFilter) data
						.getSerializableExtra("SearchCar");
				usedCars = (ArrayList) data
						.getSerializableExtra("UsedCars");
				brandButton.setText(searchCar.brandSeries);
				cityButton.setText(searchCar.region);
				priceButton.setText(searchCar.priceFilter);
				handler.sendEmptyMessage(4);
				break;
			default:
				break;
			}
			break;

		case 4:
			switch (resultCode) {
			case Activity.RESULT_OK:
				// Keeps the current filter object and only re-reads its labels.
				brandButton.setText(searchCar.brandSeries);
				cityButton.setText(searchCar.region);
				priceButton.setText(searchCar.priceFilter);
				handler.sendEmptyMessage(4);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_buy_car);

		// searchCar must arrive non-null, because every picker result and refresh writes to it.
		searchCar = (CarFilter) getSerializableArg("SearchCar");
		usedCars = (ArrayList) getSerializableArg("UsedCars");
		title = (String) getSerializableArg("title");

		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout1);
		ll.setVisibility(View.GONE);
		noSearchResultLayout = (ViewGroup) findViewById(R.id.noSearchResultLayout);
		askToBuyButton = (Button) findViewById(R.id.releaseAskToBuyInfoButton);
		brandButton = (Button) findViewById(R.id.brandButton);
		brandButton.setText(brandName);
		priceButton = (Button) findViewById(R.id.priceButton);
		priceButton.setText(priceRange);
		cityButton = (Button) findViewById(R.id.cityButton);
		cityButton.setText(cityName);

		// 刷新Layout
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		// BOTH allows pulling from either end. CarListRefreshListener handles both directions.
		listView.setMode(PullMode.BOTH);
		listView.requestFocus();
		// A null or empty list starts on the no-result panel.
		if (usedCars == null || usedCars.size() == 0) {
			showNoResult();
		} else {
			showResults();
		}
		setupCarList();
		askToBuyButton.setOnClickListener(new OpenReleaseAskFromSameBuyCarAction(this));
		brandButton.setOnClickListener(new SendHandlerMessageAction(this));
		priceButton.setOnClickListener(new OpenPriceRangeFromSameBuyCarAction(this));
		cityButton.setOnClickListener(new OpenCityListFromSameBuyCarAction(this));

		listView.setOnRefreshListener(new CarListRefreshListener(this));
		listView.setOnItemClickListener(new SameBuyCarLastItemListener(this));

		setupTitleBar();

		// Location updates go to SameBuyCarLocationListener.
		BaiduLocator.getInstance(activity).start();
		BaiduLocator.getInstance(activity).setLocationListener(
				new SameBuyCarLocationListener(this));
		AppUpdater.getInstance().startCheck(this, true);
		
		// Registers with the shared stack so exitWithAnimation and finishAllActivities can find
		// this activity.
		ActivityStack.getInstance();
		ActivityStack.pushActivity(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and exits through the stack with the slide-down animation instead of
		// the default finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitWithAnimation();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
