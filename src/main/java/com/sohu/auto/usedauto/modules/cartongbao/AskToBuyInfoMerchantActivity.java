/*
 * Lists purchase requests from a paged car-filter query that the user narrows by brand, price,
 * usage years and region. onCreate builds a CarFilter from the app's stored city code, wires the
 * filter buttons and the title bar, then starts the first load. Each picker returns through
 * onActivityResult, which updates the matching CarFilter fields and label and reloads from the
 * start. loadData hands the query to RequestManager with separate success and error callbacks, and
 * showListView and showNoResult swap which of the list and the empty-result layout is visible.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.app.Activity;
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
import com.sohu.auto.usedauto.api.car2.CarDetailRequest;
import com.sohu.auto.usedauto.api.CarFilterRequest;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.cartongbao.adapter.BuyInfoAdapter;

import java.util.ArrayList;

public class AskToBuyInfoMerchantActivity extends BaseActivity {
	PullToRefreshListView listView;
	BuyInfoAdapter listAdapter;
	ArrayList dataList;
	/**
	 * Shared filter state: each picker result changes its own fields in place and loadData sends
	 * the whole object, so a new choice keeps every earlier one.
	 */
	CarFilter queryParams;
	ViewGroup noResultLayout;
	protected ArrayList mMerchantList;
    private TitleNavBarView titleNavBar;
    /**
     * Default labels shown on the buttons and title bar before any picker returns; yearFilter is
     * only read once, for the initial label.
     */
    private String priceFilter = "不限价格";
    private String brandFilter = "不限品牌";
    private String locationFilter = "全国";
    private String yearFilter = "不限年限";
    private Button brandButton;
    private Button priceButton;
    private Button originButton;
	/**
	 * Messages posted to this handler are processed by AskToBuyMessageHandler, which is given this
	 * activity.
	 */
	Handler handler = new Handler(new AskToBuyMessageHandler(this));

	void showListView() {
		listView.setVisibility(View.VISIBLE);
		noResultLayout.setVisibility(View.GONE);
	}

	/**
	 * Fetches the full detail for one listed entry by its id; the callback receives both this
	 * activity and the tapped entry.
	 */
	void loadBuyInfoDetail(CarInfo buyInfo) {
		RequestManager.getInstance().execute(new CarDetailRequest(buyInfo.id), new AskToBuyDetailAction(this, buyInfo));
	}
    
	/**
	 * With more false, start is reset to "0" so the query begins at the first page; with more
	 * true, start is left unchanged. The same flag is passed to both callbacks so they know
	 * whether this was a further page.
	 */
	void loadData(boolean more) {
		// 首次加载从头开始
		if(!more) {
			queryParams.start = "0";
		}
		RequestManager.getInstance().execute(new CarFilterRequest(queryParams), new AskToBuyLoadCallback(this, more), new AskToBuyErrorCallback(this, more));
	}

	void showNoResult() {
		noResultLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the brand picker, 1 the price or usage-years list, 2 the region
		// picker; any result other than RESULT_OK is ignored and data is only read on RESULT_OK.
		switch (requestCode) {
		case 0:
			// 品牌名称选择返回
			switch (resultCode) {
			case Activity.RESULT_OK:
				// 获得车系ID、车系名称、品牌ID、品牌名称
				String s1 = data.getStringExtra("seriesIdString");
				String s2 = data.getStringExtra("seriesNameString");
				String s3 = data.getStringExtra("brandIdString");
				String s4 = data.getStringExtra("brandNameString");
				String selectString = "";

				// The label comes from the first flag set: the unlimited-brand label, then the
				// brand name without its first two characters (s4 needs at least two characters or
				// substring throws), else the series name.
				if (data.getBooleanExtra("brandUnlimit", false)) {
					selectString = "不限品牌";
					queryParams.brand = null;
				} else if (data.getBooleanExtra("seriesUnlimit", false)) {
					selectString = s4.substring(2);
					queryParams.model = null;
				} else {
					selectString = s2;
				}
				
				System.out.println("mSeriesIdString : " + s1);
				System.out.println("mSeriesNameString : " + s2);
				System.out.println("mBrandIdString : " + s3);
				System.out.println("mBrandNameString : " + s4);
				
				// Whichever branch ran, brand and model end up as the returned ids and brandSeries
				// carries the label just shown.
				queryParams.brand = s3;
				queryParams.model = s1;
				brandFilter = selectString;
				
				brandButton.setText(brandFilter);
				
				queryParams.brandSeries = brandFilter;
				
				loadData(false);
				break;
			}
			break;
		case 1:
			// 价格、使用年限选择返回
			switch (resultCode) {
			case Activity.RESULT_OK:
				// Flag 1 selects from app.priceRanges and 3 from app.ctbUseAges; any other flag
				// changes no filter but still reloads. Missing extras default to flag 0 and index
				// 0.
				int requestFlag = data.getIntExtra("flag", 0);	//price-1 usageYear-3
				int requestIndex = data.getIntExtra("index", 0);
				String selectedString = "";
				
				if(1 == requestFlag ) {
				  // In each Pair, second is the display label and first the query value; a label
				  // of "不限" clears the filter instead of setting it.
				  if("不限".equals(((Pair) app.priceRanges.get(requestIndex)).second)){
					queryParams.price = null;
					priceButton.setText("不限价格");
				  } else {
					priceFilter = (String) ((Pair) app.priceRanges.get(requestIndex)).second;
				    priceButton.setText(priceFilter);
					queryParams.price = (String) ((Pair) app.priceRanges.get(requestIndex)).first;
				  }
				} else if(3 == requestFlag ) {
				  if("不限".equals(((Pair) app.ctbUseAges.get(requestIndex)).second)){
					queryParams.usedYear = null;
					originButton.setText("不限年限");
				  } else {
				    selectedString = (String) ((Pair) app.ctbUseAges.get(requestIndex)).second;
				    originButton.setText(selectedString);
					queryParams.usedYear = (String) ((Pair) app.ctbUseAges.get(requestIndex)).first;
				  }
				}
				
				loadData(false);
				break;
			}
			break;
		case 2:
			// 地区选择返回
			switch (resultCode) {
			case Activity.RESULT_OK:
				// Missing extras default to index 0, so app.provinces and app.cities must have an
				// entry there.
				int provinceIndex = data.getIntExtra("province", 0);
				int cityIndex = data.getIntExtra("city", 0);
				// Region precedence: nationwide, then the whole province, then a city only if the
				// province has cities (cityCount != 0), else the province alone.
				if (data.getBooleanExtra("nationwide", false)) {
					locationFilter = "全国";
					queryParams.province = null;
					queryParams.city = null;
				} else {
					if (data.getBooleanExtra("unLimit", false)) {
						// For both provinces and cities, ListQuery.province holds the display name
						// and ListQuery.city the value sent in the query; e.g. city 2 of province
						// 5 is read from app.cities.get(5).get(2).
						locationFilter = ((ListQuery) app.provinces.get(provinceIndex)).province;
						queryParams.province = ((ListQuery) app.provinces.get(provinceIndex)).city;
						queryParams.city = null;
					} else if (((ListQuery) app.provinces.get(provinceIndex)).cityCount != 0) {
						locationFilter = ((ListQuery) ((ArrayList) app.cities.get(provinceIndex)).get(cityIndex)).province;
						queryParams.province = ((ListQuery) app.provinces.get(provinceIndex)).city;
						queryParams.city = ((ListQuery) ((ArrayList) app.cities.get(provinceIndex)).get(cityIndex)).city;
					} else {
						queryParams.province = ((ListQuery) app.provinces.get(provinceIndex)).city;
						queryParams.city = null;
						locationFilter = ((ListQuery) app.provinces.get(provinceIndex)).province;
					}
				}
				
				// The title bar and queryParams.region always get the same label.
				titleNavBar.setOkText(locationFilter);
				queryParams.region = locationFilter;
				loadData(false);
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ask_to_buy_merchant_info);

		// 初始化筛选条件 start
		queryParams = new CarFilter();
		// The code "000000" leaves both province and city null; any other code is looked up twice,
		// taking the province entry from first and the city entry from second, with the label from
		// app.cityName.
		if(app.cityCode.equals("000000")) {
			queryParams.province = null;
			queryParams.city = null;
		} else {
			queryParams.province = ((ListQuery) app.findProvinceCityByCode(app.cityCode).first).city;
			queryParams.city = ((ListQuery) app.findProvinceCityByCode(app.cityCode).second).city;
			locationFilter = app.cityName;
		}
		// 初始化筛选条件 end
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        // BOTH lets a pull at either end of the list reach the refresh listener.
        listView.setMode(PullMode.BOTH);
        ((ListView) listView.getRefreshableView()).setSelector(R.drawable.list_selector_pressed_xml);
        noResultLayout = (ViewGroup) findViewById(R.id.noResultLayout);
        brandButton = (Button) findViewById(R.id.brandButton);
        brandButton.setText(brandFilter);
        priceButton = (Button) findViewById(R.id.priceButton);
        priceButton.setText(priceFilter);
        originButton = (Button) findViewById(R.id.originButton);
        originButton.setText(yearFilter);
        listView.setOnItemClickListener(new AskToBuyItemClickListener(this));
        listView.setOnRefreshListener(new AskToBuyRefreshListener(this));
        brandButton.setOnClickListener(new OpenBrandAction(this));
        priceButton.setOnClickListener(new OpenPriceListAction(this));
        originButton.setOnClickListener(new UsageYearAction(this));
        
        titleNavBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleNavBar.setTitle("求购信息");
        titleNavBar.hideCancel();
        // The "全国" text is replaced on the next line by locationFilter, which may hold the stored
        // city name.
        titleNavBar.showOkWithImage("全国", R.drawable.btn_text_4, new AskToBuyCityAction(this));
        titleNavBar.setOkText(locationFilter);
        
        // The filter is fully set up by now, so the first page uses the stored region.
        loadData(false);

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The "string" extra is only read and printed here; nothing else uses it.
		String s = getIntent().getStringExtra("string");
		System.out.println("s : " + s);
	}
}
