/*
 * Shows a pull-to-refresh list of used cars that the brand, price and city buttons narrow down,
 * all through one shared CarFilter in searchCondition. Each picker returns through
 * onActivityResult. The brand, price and city branches write their choice into searchCondition and
 * the button label, clear the secondary filter fields, then call loadCars(false). That restarts
 * the search at "0" and sends a CarSearchRequest, whose reply goes to CarListResultCallback and
 * whose errors go to ErrorCallback. The precise-search result (request code 4) instead swaps in a
 * ready filter and car list from the intent and signals the handler. onCreate must run first,
 * because it creates searchCondition and binds every view the other methods touch.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.detail.CarSummaryRequest;
import com.sohu.auto.usedauto.search.CarSearchRequest;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;
import com.sohu.auto.usedauto.modules.base.util.AppUpdater;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.buycar.adapter.CarListAdapter;
import com.sohu.auto.usedauto.modules.buycar.order.SortOrder;

import java.util.ArrayList;

/**
 * 买车
 */
public class BuyCarActivity extends BaseActivity {
	
	ArrayList cars;
	
	/** 发布求购信息 */
	private Button releaseAskToBuyInfoButton;

	/** 品牌选择按钮 */
	private Button brandButton;

	/** 价格选择按钮 */
	private Button priceButton;

	/** 城市选择按钮 */
	Button cityButton;

	/** 列表 */
	PullToRefreshListView carListView;
	
	/** 二手车适配器 */
	CarListAdapter carListAdapter;
	
	/** 无搜索结果布局 */
	private ViewGroup noSearchResultLayout;
	
	/** ListView事件绑定器 */
	private ListScrollTouchListener listViewBinder;
	
	/** 搜索条件 */
	CarFilter searchCondition;
	
	/** 排序 */
	SortOrder sortOrder = SortOrder.FRESHNESS_DOWN;

	/** 价格过滤值 */
	String priceFilter = "不限价格";

	/** 品牌过滤值 */
	String brandFilter = "不限品牌";
	
	/** 城市过滤值 */
	String cityFilter = "全国";

	/**
	 * The list and the no-result layout are always toggled together, so exactly one of them is
	 * visible after either call.
	 */
	final void showCarList(){
		noSearchResultLayout.setVisibility(View.GONE);
		carListView.setVisibility(View.VISIBLE);
	}
	
	final void showNoResult(){
		noSearchResultLayout.setVisibility(View.VISIBLE);
		carListView.setVisibility(View.GONE);
	}
	
	/**
	 * 初始化顶部导航
	 */
	final void initTitleBar(){
		TitleNavBarView titleNavBarView = (TitleNavBarView)findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("我要买车");
		// The left (cancel) slot of the title bar is reused as the "排序" button.
		titleNavBarView.showCancelWithImage("排序", R.drawable.btn_text_2_3, new RefreshAction(this));
		titleNavBarView.showOkWithImage("精准找车", R.drawable.btn_text_4, new AccurateSearchAction(this));
	}
	
	/**
	 * Built when the object is constructed, before onCreate; the precise-search branch of
	 * onActivityResult posts message 4 or 5 to it.
	 */
	Handler handler = new Handler(new BuyCarMessageHandler(this));
	
	/** 初始化列表 */
	final void initCarList(){
		// usedCars stays null until it is assigned, so on a fresh onCreate this wires nothing.
		if(usedCars != null){
			ListView listView = (ListView) carListView.getRefreshableView();
			listView.setSelector(R.drawable.list_selector_pressed_xml);
			// The binder is created first because the adapter takes it in its constructor; the
			// adapter is then handed back to the binder, so each holds the other.
			listViewBinder = new ListScrollTouchListener(activity, listView);
			carListAdapter = new CarListAdapter(activity, usedCars, listViewBinder);
			listViewBinder.setListAdapter(carListAdapter);
		}
	}
	
	/** 加载车辆详情 */
	static void loadCarDetail(BuyCarActivity buyCarActivity, UsedCar car) {
		// The summary is fetched by car.id, and the callback receives both the activity and the
		// car it was asked about.
		RequestManager.getInstance().execute(
			new CarSummaryRequest(car.id),
			new CarDetailCallback(buyCarActivity, car));
	}
	
	/**
	 * A static entry point that lets helper classes reach the private loadCars; append is passed
	 * through unchanged.
	 */
	static void reloadCars(BuyCarActivity buyCarActivity, boolean append) {
		buyCarActivity.loadCars(append);
	}
		
	/**
	 * Always a fresh load: start is reset to "0" before the request.
	 */
	static void loadCarsAfterReset(BuyCarActivity buyCarActivity) {
		buyCarActivity.loadCars(false);
	}

	private void loadCars(boolean append) {
		// A non-append load restarts from the first result; an append load keeps whatever start
		// searchCondition already holds. searchCondition must be non-null, so this cannot run
		// before onCreate.
		if(!append)searchCondition.start = "0";
		RequestManager.getInstance().execute(
			new CarSearchRequest(searchCondition),
			new CarListResultCallback(this, append),
			new ErrorCallback(this));
	}

	/**
	 * 重置搜索筛选值
	 */
	final void clearSearchCondition(){
		// Resets the six secondary filters (fuel, mileage, years, displacement, gearbox, flag) and
		// leaves brand, model, price and region alone. Each quick filter change therefore keeps
		// the other quick filters but drops any precise-search extras.
		searchCondition.fuelType = null;
		searchCondition.mileage = null;
		searchCondition.usedYear = null;
		searchCondition.displacement = null;
		searchCondition.gearbox = null;
		searchCondition.flag = null;
	}
	
	int pageIndex;
	/**
	 * Raw list. It is replaced by the precise-search result and read by initCarList and onCreate.
	 */
	ArrayList usedCars;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request codes are 0 brand, 1 price, 2 city, 4 precise search. Each branch acts only
		// on resultCode -1 (Activity.RESULT_OK); any other result leaves all state unchanged.
		switch (requestCode) {
			case 0:// 品牌
			switch(resultCode){
				case -1:
					String seriesId = data.getStringExtra("seriesIdpinyin");
					String seriesName = data.getStringExtra("seriesNameString");
					String brandId = data.getStringExtra("brandIdpinyin");
					String brandName = data.getStringExtra("brandNameString");
					String brandSeriesNameString;
					
					if (data.getBooleanExtra("brandUnlimit", false)) {
						brandSeriesNameString = "不限品牌";
						searchCondition.brand = null;
					} else {
						if (data.getBooleanExtra("seriesUnlimit", false)) {
							// Drops the first two characters of brandName, so a five-character
							// name keeps its last three. A name shorter than two characters would
							// throw here.
							brandSeriesNameString = brandName.substring(2);
							searchCondition.model = null;
						}else{
							brandSeriesNameString = seriesName;
						}
					}
					System.out.println("mSeriesIdString : " + seriesId);
					System.out.println("mSeriesNameString : " + seriesName);
					System.out.println("mBrandIdString : " + brandId);
					System.out.println("mBrandNameString : " + brandName);
					
					// Brand and model are always taken from the returned ids, after whichever
					// label branch above ran.
					searchCondition.brand = brandId;
					searchCondition.model = seriesId;
					
					//清空搜索条件
					clearSearchCondition();
					
					brandFilter = brandSeriesNameString;
					
					// Only the button text is cut to four characters; brandFilter and brandSeries
					// keep the full label. For example, a six-character series shows its first
					// four characters.
					if(brandFilter.length() > 4){
						brandButton.setText(brandFilter.substring(0, 4));
					}else{
						brandButton.setText(brandFilter);
					}
					// brandSeries holds the label, not an id; the precise-search branch reads it
					// back and compares it with "不限".
					searchCondition.brandSeries = brandFilter ;
					loadCars(false);
					break;
			}
			
			break;
		case 1:// 价格
			switch (resultCode) {
			case -1:
				// A missing index extra falls back to entry 0. The Pair's second field supplies
				// the label and its first field the price value sent in the filter.
				int priceRangeIndex = data.getIntExtra("index", 0);
				priceFilter = (String) ((Pair) app.priceRanges.get(priceRangeIndex)).second;
				if("不限".equals(priceFilter)){
					priceFilter = "不限价格";
				}
				priceButton.setText(priceFilter);
				searchCondition.priceFilter = priceFilter;
				searchCondition.price = (String) ((Pair) app.priceRanges.get(priceRangeIndex)).first;
				
				clearSearchCondition();
				
				loadCars(false);
				break;
			}
			break;
		case 2:// 城市
			switch (resultCode) {
			case -1:
				// Three cases: nationwide clears province and city; unLimit keeps the province
				// code with no city; otherwise both codes are set.
				int provinceIndex = data.getIntExtra("province", 0);
				int cityIndex = data.getIntExtra("city", 0);
				boolean nationwide = data.getBooleanExtra("nationwide", false);
				boolean unLimit = data.getBooleanExtra("unLimit", false);
				if(nationwide){
					cityFilter = "全国";
					
					searchCondition.province = null;
					searchCondition.city = null;
				}else if(unLimit){
					cityFilter = ((ListQuery)app.provinces.get(provinceIndex)).province;
					
					searchCondition.province = ((ListQuery)app.provinces.get(provinceIndex)).extraCode;
					searchCondition.city = null;
				}else{
					if(((ListQuery)app.provinces.get(provinceIndex)).cityCount != 0){
						// The city entries also carry their display name in the province field.
						cityFilter = ((ListQuery)((ArrayList<ListQuery>)app.cities.get(provinceIndex)).get(cityIndex)).province;
					}else{
						cityFilter = ((ListQuery)app.provinces.get(provinceIndex)).province;
					}
					searchCondition.province = ((ListQuery)app.provinces.get(provinceIndex)).extraCode;
					// The city code is read from app.cities whatever cityCount is, so that
					// province's list must hold an entry at cityIndex.
					searchCondition.city = ((ListQuery)((ArrayList<ListQuery>)app.cities.get(provinceIndex)).get(cityIndex)).extraCode;
				}
				cityButton.setText(cityFilter);
				// region stores the displayed label, which the precise-search branch later puts
				// straight back on the city button.
				searchCondition.region = cityFilter;
				
				clearSearchCondition();
				
				
				loadCars(false);
				break;
			}
			break;
		case 4://精准找车
			switch(resultCode){
				case -1:
					// The whole filter object is replaced, so any quick filter values set earlier
					// survive only if the returned filter carries them.
					searchCondition = (CarFilter) data.getSerializableExtra("SearchCar");
					usedCars = (ArrayList) data.getSerializableExtra("UsedCars");
					
					// The next append continues after the cars already received: 20 cars give
					// start "20". An empty list leaves start as returned, and a null list would
					// throw here.
					if(usedCars.size() > 0)
						searchCondition.start = usedCars.size() + "";
					
					// brandSeries and priceFilter must be non-null here; "不限" in either is widened
					// to the longer button labels used elsewhere.
					if(searchCondition.brandSeries.equals("不限")){
						brandButton.setText("不限品牌");
						brandFilter = "不限品牌";
					}else{
						if(searchCondition.brandSeries.length() > 4)
							brandButton.setText(searchCondition.brandSeries.substring(0, 4));
						else
							brandButton.setText(searchCondition.brandSeries);
						brandFilter = searchCondition.brandSeries;
					}
					
					if(searchCondition.priceFilter.equals("不限")){
						priceButton.setText("不限价格");
						priceFilter = "不限价格";
					}else{
						priceButton.setText(searchCondition.priceFilter);
						priceFilter = searchCondition.priceFilter;
					}
					
					cityButton.setText(searchCondition.region);
					cityFilter = searchCondition.region;
					
					// An empty result shows the no-result view, as a filter with no match does.
					handler.sendEmptyMessage(usedCars.size() > 0 ? 4 : 5);
					
					break;
					
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_buy_car);
		
		// Created before any load can run; every filter branch and loadCars write into this
		// object.
		searchCondition = new CarFilter();
		noSearchResultLayout = (ViewGroup)findViewById(R.id.noSearchResultLayout);
		releaseAskToBuyInfoButton = (Button) findViewById(R.id.releaseAskToBuyInfoButton);
		brandButton = (Button) findViewById(R.id.brandButton);
		
		// The default "不限品牌" is four characters, so it shows whole; the same four-character cut
		// applies to longer labels.
		if(brandFilter.length() > 4){
			brandButton.setText(brandFilter.substring(0, 4));
		}else{
			brandButton.setText(brandFilter);
		}
		priceButton = (Button) findViewById(R.id.priceButton);
		priceButton.setText(priceFilter);
		cityButton = (Button) findViewById(R.id.cityButton);
		cityButton.setText(cityFilter);
		carListView = (PullToRefreshListView) findViewById(R.id.listView);
		
		// Lets the list be pulled from either end; both pulls reach PullRefreshListener.
		carListView.setMode(PullMode.BOTH);
		carListView.requestFocus();
		
		// usedCars is still null on creation, so the no-result layout is what first appears.
		if(usedCars == null || usedCars.size() == 0){
			showNoResult();
		}else{
			showCarList();
		}
		
		initCarList();
		
		releaseAskToBuyInfoButton.setOnClickListener(new ReleaseAskAction(this));
		brandButton.setOnClickListener(new ReloadAction(this));
		priceButton.setOnClickListener(new PriceRangeAction(this));
		cityButton.setOnClickListener(new CitySelectAction(this));
		carListView.setOnRefreshListener(new PullRefreshListener(this));
		carListView.setOnItemClickListener(new PullListItemClickListener(this));
		
		initTitleBar();
		
		// Location starts before its listener is set; fixes are delivered to
		// BaiduLocationListener.
		BaiduLocator.getInstance(activity).start();
		BaiduLocator.getInstance(activity).setLocationListener(new BaiduLocationListener(this));
		
		// The update check runs only when dataManager.checkDateChanged() returns true.
		if(app.dataManager.checkDateChanged()){
			AppUpdater.getInstance().startCheck(this, true);
		}
	}
}
