/*
 * Screen for refining a car search. The starting intent supplies the current CarFilter, a result
 * count, the matched list and three display labels. Values picked in other screens come back
 * through onActivityResult under request codes 0, 1 and 2. Each of those updates both the filter
 * fields and the matching on-screen label, then reruns the search. The request goes out with
 * AccurateFindCallback and AccurateFindErrorCallback, and a Handler backed by AccurateFindHandler
 * handles messages. The back key returns the filter, the labels and the list to the caller as
 * RESULT_OK.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.api.car2.CarSearchRequest;

import java.util.ArrayList;

public class AskToBuyAccurateFindActivity extends BaseActivity {
	private ViewGroup cityLayout, brandModelLayout, priceRangeLayout,
			serviceLifeLayout, buyCarManLayout, haveResultLayout, noResultLayout;
	TextView cityTextView, brandModelTextView, priceRangeTextView,
			serviceLifeTextView, buyCarManTextView, searchResultNumTextView;
	private Button searchResultButton;
	/**
	 * Filter sent with every search. It comes from the starting intent, and resetConditions
	 * replaces it with a new empty CarFilter.
	 */
	CarFilter searchCondition;
	/**
	 * Result count passed in through the intent; in onCreate a value of 0 selects the no-result
	 * layout and disables the result button.
	 */
	int total;
	ArrayList buyCars; 
	/**
	 * Display labels that are kept in step with the filter and returned by finishWithResult.
	 * onCreate overwrites these defaults with the intent extras, and resetConditions restores
	 * them.
	 */
	String brand = "不限品牌"; 
	String city = "全国"; 
	String priceRange = "不限价格";
	
	/**
	 * The Handler is created with the looper of the thread that initialises the activity, so
	 * AccurateFindHandler runs on that thread.
	 */
	Handler handler = new Handler(new AccurateFindHandler(this));

	/**
	 * Enables the result button with black text and swaps in the result layout. showNoResults
	 * below does the reverse and uses the disabled colour list.
	 */
	final void showResults() {
		searchResultButton.setClickable(true);
		searchResultButton.setTextColor(Color.BLACK);
		haveResultLayout.setVisibility(View.VISIBLE);
		noResultLayout.setVisibility(View.GONE);
	}

	final void showNoResults() {
		searchResultButton.setClickable(false);
		searchResultButton.setTextColor(getResources().getColorStateList(R.color.button_disable));
		haveResultLayout.setVisibility(View.GONE);
		noResultLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * start is reset to "0" before every request, so a search never reuses a start value left in
	 * the filter by earlier paging.
	 */
	final void search() {
		searchCondition.start = "0";
		RequestManager
				.getInstance()
				.sendRequest(new CarSearchRequest(searchCondition),
						new AccurateFindCallback(this),
						new AccurateFindErrorCallback(this));
	}
	
	/**
	 * Puts the three labels, the filter and the matched list into the result intent, sets
	 * RESULT_OK, finishes, and applies the exit transition after finish.
	 */
	final void finishWithResult() {
		Intent data = new Intent();
		data.putExtra("brand", brand);
		data.putExtra("city", city);
		data.putExtra("priceRange", priceRange);
		data.putExtra("SearchCar", searchCondition);
		data.putExtra("BuyCar", buyCars);
		this.setResult(Activity.RESULT_OK, data);
		this.finish();
		ActivityTransitions.overrideExit(this);
	}

	// Restores the default search conditions and searches again
	static void resetConditions(AskToBuyAccurateFindActivity activity) {
		// A new CarFilter drops every field set through onActivityResult. start is set again by
		// search() at the end.
		activity.searchCondition = new CarFilter();
		activity.total = 0;
		activity.brand = "不限品牌";
		activity.city = "全国";
		activity.priceRange = "不限价格";
		activity.buyCars = new ArrayList();
		activity.cityTextView.setText(activity.city);
		activity.brandModelTextView.setText(activity.brand);
		activity.priceRangeTextView.setText(activity.priceRange);
		// The age and buyer-type choices have no label field, so only their views are reset, to
		// fixed texts.
		activity.serviceLifeTextView.setText("不限");
		activity.buyCarManTextView.setText("全部");
		activity.search();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 0 carries brand and series extras, code 1 a flag with an index into app lists, and
		// code 2 province and city indexes. A result other than RESULT_OK falls through to break
		// and changes nothing.
		switch(requestCode){
		case 0:
			switch(resultCode){
			case Activity.RESULT_OK:
				String s;
				String mSeriesIdpinyin = data.getStringExtra("seriesIdpinyin");
				String mSeriesIdString = data.getStringExtra("seriesIdString");
				String mSeriesNameString = data.getStringExtra("seriesNameString");
				String mBrandIdpinyin = data.getStringExtra("brandIdpinyin");
				String mBrandIdString = data.getStringExtra("brandIdString");
				String mBrandNameString = data.getStringExtra("brandNameString");
				boolean mbrandUnlimit = data.getBooleanExtra("brandUnlimit", false);
				boolean mseriesUnlimit = data.getBooleanExtra("seriesUnlimit", false);
				// brandUnlimit is checked before seriesUnlimit, so the label is the fixed text
				// when both are set. With only seriesUnlimit, the brand name without its first two
				// characters is shown, and with neither the series name is shown.
				if (mbrandUnlimit) {
					s = "品牌不限";
					searchCondition.brand = null;
				} else if (mseriesUnlimit) {
					// A brand name shorter than two characters makes substring throw
					// StringIndexOutOfBoundsException.
					s = mBrandNameString.substring(2);
					searchCondition.model = null;
				} else {
					s = mSeriesNameString;
				}
				System.out.println("mSeriesIdString : " + mSeriesIdString);
				System.out.println("mSeriesNameString : " + mSeriesNameString);
				System.out.println("mBrandIdString : " + mBrandIdString);
				System.out.println("mBrandNameString : " + mBrandNameString);
				
				// These two assignments run after whichever branch ran, so brand and model always
				// end up holding the pinyin extras, which are null when an extra is absent.
				searchCondition.brand = mBrandIdpinyin;
				searchCondition.model = mSeriesIdpinyin;
				
				this.brand = s;
				this.brandModelTextView.setText(brand);
				// brandSeries receives the display label rather than an id.
				searchCondition.brandSeries = this.brand;
				
				this.search();
				break;
			}
			break;
		case 1:
			switch(resultCode){
			case Activity.RESULT_OK: 
				// The flag picks the list that index points into: 1 is price ranges, 3 is use ages
				// and 9 is buyer properties. Any other flag still triggers a search with the
				// conditions unchanged.
				int flag = data.getIntExtra("flag", 0);
				int index = data.getIntExtra("index", 0);

				if (1 == flag) {
					// In an Pair, first is the value sent in the filter and second is the
					// display label. Price range stores both values.
					searchCondition.priceFilter = (String) ((Pair) app.priceRanges.get(index)).second;
					searchCondition.price = (String) ((Pair) app.priceRanges.get(index)).first;
					this.priceRange = (String) ((Pair) app.priceRanges.get(index)).second;
					this.priceRangeTextView.setText((CharSequence) ((Pair) app.priceRanges.get(index)).second);

				} else if (3 == flag) {
					searchCondition.usedYear = (String) ((Pair) app.useAges.get(index)).first;
					this.serviceLifeTextView.setText((CharSequence) ((Pair) app.useAges.get(index)).second);
				} else if (9 == flag) {
					searchCondition.flag = (String) ((Pair) app.buyCarProperties.get(index)).first;
					this.buyCarManTextView.setText((CharSequence) ((Pair) app.buyCarProperties.get(index)).second);
				}
				
				this.search();
				break;
			}
			break;
		case 2:
			switch(resultCode){
			case Activity.RESULT_OK: 
				// Missing extras default to index 0, which selects the first province and its
				// first city.
				int province = data.getIntExtra("province", 0);
				int city = data.getIntExtra("city", 0);
				boolean nationwide = data.getBooleanExtra("nationwide", false);
				boolean unLimit = data.getBooleanExtra("unLimit", false);
				// nationwide clears both the province and city codes, unLimit keeps the province
				// code and clears the city code, and otherwise both codes are set from the
				// indexes.
				if (nationwide) {
					this.city = "全国";
					searchCondition.province = null;							        
					searchCondition.city = null;
				} else if (unLimit) {
					this.city = ((ListQuery) app.provinces.get(province)).province;
					searchCondition.province = ((ListQuery) app.provinces.get(province)).extraCode;				        
					searchCondition.city = null;
				} else {
					// When the province's cityCount is 0, the label falls back to the province
					// name. The city code below is still read from app.cities at the same indexes.
					if (((ListQuery) app.provinces.get(province)).cityCount != 0) {
						this.city = ((ListQuery) ((ArrayList) app.cities.get(
								province)).get(city)).province;
					} else {
						this.city = ((ListQuery) app.provinces.get(province)).province;

					}
					searchCondition.province = ((ListQuery) app.provinces.get(province)).extraCode;				        
					searchCondition.city = ((ListQuery) ((ArrayList) app.cities.get(
							province)).get(city)).extraCode;
				}
				
				this.cityTextView.setText(this.city);
				// region stores the display label, not a code.
				searchCondition.region = this.city;
				this.search();
				break;
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_ask_to_buy_accurate_find);
		// getIntExtra falls back to the field's current value, which is 0 at this point, so a
		// missing total reads as no results.
		this.total = this.getIntent().getIntExtra("total", this.total);
		this.buyCars = (ArrayList) this.getIntent().getSerializableExtra("BuyCar");
		this.searchCondition = (CarFilter) this.getIntent().getSerializableExtra("SearchCar");
		this.city = this.getIntent().getStringExtra("city");
		this.brand = this.getIntent().getStringExtra("brand");
		this.priceRange = this.getIntent().getStringExtra("priceRange");
		// The intent must carry a SearchCar filter, because it is dereferenced here straight away.
		searchCondition.start = "0";
		cityLayout = (ViewGroup) findViewById(R.id.cityLayout);
		brandModelLayout = (ViewGroup) findViewById(R.id.brandModelLayout);
		priceRangeLayout = (ViewGroup) findViewById(R.id.priceRangeLayout);
		serviceLifeLayout = (ViewGroup) findViewById(R.id.serviceLifeLayout);
		buyCarManLayout = (ViewGroup) findViewById(R.id.buyCarManLayout);
		haveResultLayout = (ViewGroup) findViewById(R.id.haveResultLayout);
		noResultLayout = (ViewGroup) findViewById(R.id.noResultLayout);

		searchResultNumTextView = (TextView) findViewById(R.id.searchResultNumTextView);
		searchResultNumTextView.setText(total+"");
		cityTextView = (TextView) findViewById(R.id.cityTextView);
		cityTextView.setText(city);
		brandModelTextView = (TextView) findViewById(R.id.brandModelTextView);
		brandModelTextView.setText(brand);
		priceRangeTextView = (TextView) findViewById(R.id.priceRangeTextView);
		priceRangeTextView.setText(priceRange);
		serviceLifeTextView = (TextView) findViewById(R.id.serviceLifeTextView);
		buyCarManTextView = (TextView) findViewById(R.id.buyCarManTextView);

		searchResultButton = (Button) findViewById(R.id.searchResultButton);
		// Only the total passed in decides the initial state. Here 0 disables the result button
		// and shows the no-result layout.
		if (total == 0) {
			showNoResults();
		} else {
			showResults();
		}

		cityLayout.setOnClickListener(new SelectCityAction(this));
		brandModelLayout.setOnClickListener(new SelectBrandAction(this));
		priceRangeLayout.setOnClickListener(new SelectPriceRangeAction(this));
		serviceLifeLayout.setOnClickListener(new OpenAgeLimitList(this));
		buyCarManLayout.setOnClickListener(new OpenPurchaseTypeList(this));
		searchResultButton.setOnClickListener(new RefreshListAction(this));
			
		TitleNavBarView navBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		navBar.setTitle("精准查找");
		// Cancel is handled by AccurateFindCancelListener, and the ok slot, labelled as reset, is
		// handled by AskToBuyFindAction.
		navBar.showCancelWithImage("取消", R.drawable.btn_text_2_3, new AccurateFindCancelListener(this));
		navBar.showOkWithImage("重置", R.drawable.btn_text_2_3, new AskToBuyFindAction(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Back returns the current filter and labels through finishWithResult rather than a plain
		 // finish, and consumes the key event.
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 finishWithResult();
	            return true;
	        }
		return super.onKeyDown(keyCode, event);
	}

}
