/*
 * Shows a list of buy requests, seeded from the intent that opens it, and lets the user narrow it
 * by brand, price and region or replace it with an accurate-search result. Each picker returns
 * through onActivityResult with request codes 0 to 3. Every filter change edits the shared
 * CarFilter searchCar and runs a CarSearchRequest whose callbacks receive this activity. Pull-up
 * refresh calls loadMore, which searches without resetting searchCar.start, so start works as the
 * offset of the next page. showEmptyView and showListView switch between the no-result layout and
 * the list, and every view field they touch is assigned in onCreate.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.sellcar.adapter.AskToBuyInfoAdapter;
import com.sohu.auto.usedauto.api.car2.CarDetailRequest;
import com.sohu.auto.usedauto.api.car2.CarSearchRequest;

import java.util.ArrayList;

public class AskToBuyInfoActivity extends BaseActivity {

	private ViewGroup noResultLayout;

	int total;

	/**
	 * Default labels for the price, brand and region buttons until a picker result replaces them;
	 * cityText is overwritten in onCreate by the "city" extra.
	 */
	String priceText = "不限价格";
	String brandText = "不限品牌";
	String cityText = "全国";

	private Button brandButton;
	private Button priceButton;
	private Button originButton;
	private Button releaseButton;

	PullToRefreshListView listView;

	/**
	 * Filter sent with every search; its start field holds, as a decimal string, the offset of the
	 * next page to fetch.
	 */
	CarFilter searchCar;
	
	/**
	 * Current results; request code 3 replaces the whole list with the one returned by the
	 * accurate search.
	 */
	ArrayList buyCars ;
	AskToBuyInfoAdapter buyCarAdapter ;
	ArrayList carList ;

	/**
	 * Messages are handled by InfoHandlerCallback, which is given this activity.
	 */
	Handler handler = new Handler(new InfoHandlerCallback(this));

	/**
	 * Builds a fresh adapter on each call, so the list is replaced rather than appended; with a
	 * null or empty list it does nothing and the previous adapter stays in place.
	 */
	final void showBuyCarList() {

		if (buyCars != null && buyCars.size() > 0) {
			buyCarAdapter = new AskToBuyInfoAdapter(activity, buyCars);
			listView.setAdapter(buyCarAdapter);
		}
	}

	/**
	 * Requests full details for one item by its id; BuyCarLoadCallback gets both the activity and
	 * the summary item.
	 */
	static void showBuyCarDetail(AskToBuyInfoActivity owner, CarInfo buyCar) {

		RequestManager.getInstance().execute(new CarDetailRequest(buyCar.id),
				new BuyCarLoadCallback(owner, buyCar));
	}

	/**
	 * With refresh false the filter is new, so start goes back to "0" and results begin at the
	 * first page; with refresh true the current start is kept to fetch the following page.
	 */
	private void searchCars(boolean refresh) {
		
		if(!refresh) {
			
			searchCar.start = "0";
			
		}
		
		RequestManager.getInstance().execute(new CarSearchRequest(searchCar),
				new InfoLoadCallback(this, refresh),
				new InfoErrorCallback(this));
	}
	
	/**
	 * Only one of the no-result layout and the list is visible at a time; showListView below is
	 * the exact inverse.
	 */
	final void showEmptyView() {
		
		noResultLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		
	}

	final void showListView() {
		
		noResultLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		
	}

	// Loads the next page without resetting the start offset.
	static void loadMore(AskToBuyInfoActivity owner) {

		owner.searchCars(true);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Request code selects which picker's result is applied: 0 brand/series, 1 price, 2
		// region, 3 accurate search. Each branch acts only on RESULT_OK, so any other result code
		// leaves the filter and list untouched.
		switch (requestCode) {
		case 0:

			switch (resultCode) {

			case RESULT_OK:

				String mSeriesIdpinyin = data.getStringExtra("seriesIdpinyin");
				String mSeriesIdString = data.getStringExtra("seriesIdString");
				String mSeriesNameString = data.getStringExtra("seriesNameString");

				String mBrandIdpinyin = data.getStringExtra("brandIdpinyin");
				String mBrandIdString = data.getStringExtra("brandIdString");
				String mBrandNameString = data.getStringExtra("brandNameString");

				boolean brandUnlimit = data.getBooleanExtra("brandUnlimit",
						false);
				boolean seriesUnlimit = data.getBooleanExtra("seriesUnlimit",
						false);

				String brand;

				// Chooses the button label: the fixed no-limit text, the brand name with its first
				// two characters dropped (substring throws if the name is null or shorter than
				// two), or the series name.
				if (brandUnlimit) {

					brand = "不限品牌";
					searchCar.brand = null;
					
				} else if (seriesUnlimit) {
					
					brand = mBrandNameString.substring(2);
					searchCar.model = null;
					
				} else {
					
					brand = mSeriesNameString;
					
				}

				System.out.println("mSeriesIdString : " + mSeriesIdString);
				System.out.println("mSeriesNameString : " + mSeriesNameString);
				System.out.println("mBrandIdString : " + mBrandIdString);
				System.out.println("mBrandNameString : " + mBrandNameString);

				searchCar.usedYear = null;
				searchCar.flag = null;
				// These assignments run after the branch above, so brand and model always end up
				// as the returned pinyin extras, or null when the extras are absent.
				searchCar.brand = mBrandIdpinyin;
				searchCar.model = mSeriesIdpinyin;
				
				brandText = brand;
				brandButton.setText(brandText);
				// The label shown on the button is also stored in the filter as brandSeries.
				searchCar.brandSeries = brandText;
				
				searchCars(false);
				
				break;

			}

			break;
		case 1:

			switch (resultCode) {

			case RESULT_OK:

				int flag = data.getIntExtra("flag", 0);
				int index = data.getIntExtra("index", 0);

				// Only flag 1 applies a price; any other flag leaves the filter as it was and
				// starts no search.
				if (1 == flag) {

					// The Pair at index gives the range: second is its text, mapped from "不限" to
					// the longer no-limit label for the button only, while priceFilter keeps the
					// raw text and price takes first.
					String price = "不限".equals(((Pair) app.priceRanges.get(index)).second) ? "不限价格"
							: (String) ((Pair) app.priceRanges.get(index)).second;

					searchCar.priceFilter = (String) ((Pair) app.priceRanges
							.get(index)).second;
					searchCar.price = (String) ((Pair) app.priceRanges.get(index)).first;

					priceText = price;
					priceButton.setText(priceText);
					
					searchCar.usedYear = null;
					searchCar.flag = null;
					
					searchCars(false);
					
				}
				break;

			}

			break;
		case 2:

			switch (resultCode) {

			case RESULT_OK:

				int province = data.getIntExtra("province", 0);
				int city = data.getIntExtra("city", 0);

				boolean nationwide = data.getBooleanExtra("nationwide", false);

				boolean unLimit = data.getBooleanExtra("unLimit", false);

				// Nationwide clears both codes; unLimit keeps the whole province and clears the
				// city; otherwise a single city is chosen by its province and city indices.
				if (nationwide) {

					cityText = "全国";
					searchCar.province = null;
					searchCar.city = null;
					
				} else if (unLimit) {

					cityText = ((ListQuery) app.provinces.get(province)).province;
					searchCar.province = ((ListQuery) app.provinces.get(province)).extraCode;
					searchCar.city = null;
					
				} else {
					
					// A province with no cities is labelled by its own name, but the city code
					// below still reads app.cities at [province][city], so that entry must exist.
					if (((ListQuery) app.provinces.get(province)).cityCount != 0) {
						
						cityText = ((ListQuery) ((ArrayList) app.cities.get(province)).get(city)).province;
						
					} else {
						
						cityText = ((ListQuery) app.provinces.get(province)).province;
						
					}

					searchCar.province = ((ListQuery) app.provinces.get(province)).extraCode;
					searchCar.city = ((ListQuery) ((ArrayList) app.cities.get(province)).get(city)).extraCode;
					
				}

				originButton.setText(cityText);
				searchCar.region = cityText;
				
				searchCar.usedYear = null;
				searchCar.flag = null;
				
				searchCars(false);
				
				break;

			}

			break;
		case 3:

			switch (resultCode) {

			case RESULT_OK:

				brandText = data.getStringExtra("brand");
				cityText = data.getStringExtra("city");
				priceText = data.getStringExtra("priceRange");

				// Accurate search returns a complete state, so the filter object and result list
				// are replaced rather than edited.
				searchCar = (CarFilter) data.getSerializableExtra("SearchCar");

				buyCars = (ArrayList) data.getSerializableExtra("BuyCar");

				brandButton.setText(brandText);
				originButton.setText(cityText);
				priceButton.setText(priceText);

				if (buyCars == null || buyCars.size() == 0)
				{
					searchCar.start = "0";
					showEmptyView();
				}
				else
				{
					// The next page starts after what is already shown: 20 returned items give
					// start "20".
					searchCar.start = String.valueOf(buyCars.size());
					showBuyCarList();
					showListView();
				}
				
				break;

			}

			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_ask_to_buy_info);

		total = getIntent().getIntExtra("total", 0);

		buyCars = (ArrayList) getSerializableArg("BuyCar");

		cityText = getIntent().getStringExtra("city");

		searchCar = (CarFilter) getIntent().getSerializableExtra("SearchCar");

		// Advances start past the items handed over: start "0" with 20 items becomes "20".
		// parseInt throws if start is not numeric, and searchCar must be non-null whenever the
		// list is non-empty.
		if (buyCars != null && buyCars.size() > 0) {

			searchCar.start = ""
					+ (Integer.parseInt(searchCar.start) + buyCars.size());

		}
		
		noResultLayout = (ViewGroup) findViewById(R.id.noResultLayout);

		listView = (PullToRefreshListView) findViewById(R.id.listView);
		// Only pull-up is enabled, which triggers AskToBuyRefreshListener for the next page.
		listView.setMode(PullMode.PULL_UP_TO_REFRESH);
		((ListView) listView.getRefreshableView()).setSelector(R.drawable.list_selector_pressed_xml);

		showBuyCarList();
		
		brandButton = (Button) findViewById(R.id.brandButton);
		brandButton.setText(brandText);
		priceButton = (Button) findViewById(R.id.priceButton);
		priceButton.setText(priceText);
		originButton = (Button) findViewById(R.id.originButton);
		originButton.setText(cityText);
		releaseButton = (Button) findViewById(R.id.releaseAskToBuyInfoButton);

		listView.setOnItemClickListener(new ItemClickListener(this));
		listView.setOnRefreshListener(new AskToBuyRefreshListener(this));

		brandButton.setOnClickListener(new OpenBrandPageListener(this));
		priceButton.setOnClickListener(new OpenPriceRangeList(this));
		originButton.setOnClickListener(new OpenCityList(this));
		releaseButton.setOnClickListener(new ReleaseClick(this));

		TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("求购信息");
		titleNavBarView.showCancel("", new BackClick(this));
		titleNavBarView.showOkWithImage("精准查找", R.drawable.btn_text_4, new AccurateSearchClickListener(this));

		// Initial visibility follows the data passed in: no items shows the no-result layout.
		if(buyCars != null && buyCars.size() > 0)
		{
			showListView();
		}
		else
		{
			showEmptyView();
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes without setting a result.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			finish();
			
			return true;
			
		}

		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onResume() {

		super.onResume();

		// Reads a "string" extra and only logs it.
		String s = getIntent().getStringExtra("string");

		System.out.println("s : " + s);

	}

}
