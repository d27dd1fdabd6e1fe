/*
 * Sell-car landing screen with buy-request listings for the chosen region, help entries opening
 * web pages, and a title button showing the current city. onCreate builds the CarFilter searchCar
 * from app.cityCode. loadSearchResult resets the offset and runs a CarSearchRequest whose
 * callbacks receive this activity, and showAskToBuyList and showNoAskToBuyInfo switch between the
 * list and the empty layout. openAskToBuyInfo passes the list, city label, filter and total to
 * AskToBuyInfoActivity, which continues paging from there. A region picker result under request
 * code 0 edits the filter and reloads, and onResume reloads on every visit.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.LinearLayoutForListView;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.sellcar.adapter.AskToBuyInfoAdapter;
import com.sohu.auto.usedauto.api.car2.CarDetailRequest;
import com.sohu.auto.usedauto.api.car2.CarSearchRequest;
import com.sohu.auto.usedauto.net.CarFilterRequest;

import java.util.ArrayList;

public class SellCarActivity extends BaseActivity{

	private ViewGroup bargainLayout;
	private ViewGroup assessLayout;
	private ViewGroup logosLayout;
	private ViewGroup tabooLayout;
	
	ViewGroup noAskToBuyLayout;
	
	TextView peopleCountText ;

	private Button freeDistributionButton;

	Button demandInfoButton;

	LinearLayoutForListView carListView;

	AskToBuyInfoAdapter carAdapter;

	/**
	 * Forwarded to AskToBuyInfoActivity as the "total" extra.
	 */
	int total;

	private boolean isLoading = false;

	ArrayList<CarInfo> buyCars;

	CarFilter searchCar;
	
	/**
	 * City label shown on the title button and forwarded as the "city" extra; starts at the
	 * nationwide label.
	 */
	String city = "全国";
	
	/**
	 * Messages are handled by SellCarMessageHandler, which is given this activity.
	 */
	Handler handler = new Handler(new SellCarMessageHandler(this));
	
	private void loadSearchResult() {
    	
    	// Start is reset so every load here fetches the first page.
    	searchCar.start = "0";
    	
    	RequestManager.getInstance().execute(new CarSearchRequest(searchCar), new LoadCarInfoCallback(this), new CarInfoErrorCallback(this));
    	 
    }

	static void showAskToBuyList(SellCarActivity owner) {

		owner.noAskToBuyLayout.setVisibility(View.GONE);
		owner.carListView.setVisibility(View.VISIBLE);

	}

	static void showBuyCarDetail(SellCarActivity owner, CarInfo buyCar) {

		RequestManager.getInstance().execute(new CarDetailRequest(buyCar.id), new OpenBuyDetailCallback(owner, buyCar));

	}
	
	/**
	 * Looks up the title bar on each call and replaces the OK button text with the city; clicking
	 * it runs SellCarOpenCityListAction.
	 */
	private void showCityTitle(String cityName)
	{
    	TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
    	
		titleNavBarView.setTitle("我要卖车");
		titleNavBarView.hideCancel();
		titleNavBarView.showOkWithImage(cityName, R.drawable.btn_text_4, new SellCarOpenCityListAction(this));
		
	}

	static void showNoAskToBuyInfo(SellCarActivity owner) {

		owner.noAskToBuyLayout.setVisibility(View.VISIBLE);
		owner.carListView.setVisibility(View.GONE);

	}

	/**
	 * AskToBuyInfoActivity's onCreate advances the received filter's start by the number of items
	 * passed, so paging continues after this list.
	 */
	static void openAskToBuyInfo(SellCarActivity owner) {

		Intent intent = new Intent(owner, AskToBuyInfoActivity.class);
		intent.putExtra("BuyCar", owner.buyCars);
		intent.putExtra("city", owner.city);
		intent.putExtra("SearchCar", owner.searchCar);
		intent.putExtra("total", owner.total);
		owner.startActivity(intent);

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		// Only request code 0, the region picker, is handled, and only on RESULT_OK; the three
		// cases match the region logic in AskToBuyInfoActivity.
		case 0:

			switch (resultCode) {

			case RESULT_OK:

				int province = data.getIntExtra("province", 0);
				int city = data.getIntExtra("city", 0);

				boolean nationwide = data.getBooleanExtra("nationwide", false);

				boolean unLimit = data.getBooleanExtra("unLimit", false);

				if (nationwide) {

					this.city = "全国";

					searchCar.province = null;
					searchCar.city = null;

				} else if (unLimit) {

					this.city = ((ListQuery) app.provinces.get(province)).province;

					searchCar.province = ((ListQuery) app.provinces.get(province)).extraCode;
					searchCar.city = null;

				} else {

					// A province with no cities is labelled by its name, yet the city code below
					// still reads app.cities at [province][city], so that entry must exist.
					if (((ListQuery) app.provinces.get(province)).cityCount != 0)
						this.city = ((ListQuery) ((ArrayList) app.cities.get(province)).get(city)).province;
					else
						this.city = ((ListQuery) app.provinces.get(province)).province;

					searchCar.province = ((ListQuery) app.provinces.get(province)).extraCode;
					searchCar.city = ((ListQuery) ((ArrayList) app.cities.get(province)).get(city)).extraCode;

				}

				// Title and filter region follow the new label before the reload.
				showCityTitle(this.city);
				
				searchCar.region = this.city;
				
				loadSearchResult();
				
				break;

			}

			break;
		}

	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_sell_car);

		searchCar = new CarFilter();
		searchCar.start = "0";
		
		 // The code "000000" leaves the filter nationwide. Any other code must be found by
		 // app.findProvinceCityByCode, or the cast and field access fail.
		 if (!app.cityCode.equals("000000")) {
	        	
	        	// findProvinceCityByCode returns a pair whose first is the province entry and
	        	// second the city entry; it is called once per field.
	        	searchCar.province = ((ListQuery) app.findProvinceCityByCode(app.cityCode).first).extraCode;
	        	searchCar.city = ((ListQuery) app.findProvinceCityByCode(app.cityCode).second).extraCode;
	        	city = ((ListQuery) app.findProvinceCityByCode(app.cityCode).second).province;
	        	
	        }
		
		carListView = (LinearLayoutForListView) findViewById(R.id.listView);
		
		bargainLayout = (ViewGroup) findViewById(R.id.bargainLayout);
		assessLayout = (ViewGroup) findViewById(R.id.assessLayout);
		logosLayout = (ViewGroup) findViewById(R.id.logosLayout);
		tabooLayout = (ViewGroup) findViewById(R.id.tabooLayout);
		
		noAskToBuyLayout = (ViewGroup) findViewById(R.id.noAskToBuyInfoLayout);
		// Hidden at first, so neither the list nor the empty layout claims the screen before
		// results arrive.
		noAskToBuyLayout.setVisibility(View.GONE);

		peopleCountText = (TextView) findViewById(R.id.numberOfPeopleTextView);
		
		freeDistributionButton = (Button) findViewById(R.id.freeDistributionButton);
		demandInfoButton = (Button) findViewById(R.id.demandInfoButton);

		carListView.setOnItemClickListener(new CarItemClickListener(this));

		bargainLayout.setOnClickListener(new OpenWebPageAction(this));
		assessLayout.setOnClickListener(new OpenWebPageSecondAction(this));
		logosLayout.setOnClickListener(new OpenHelpWebPageAction(this));
		tabooLayout.setOnClickListener(new OpenInfoWebPageAction(this));

		freeDistributionButton.setOnClickListener(new SellCarSendEmptyAction(this));
		demandInfoButton.setOnClickListener(new SellCarReloadAction(this));

		// This title uses app.cityName, but onResume runs right after onCreate and sets it again
		// from the city field.
		showCityTitle(app.cityName);
		
		// onResume also calls loadSearchResult, so the first launch sends two searches.
		loadSearchResult();
        
        // Filter data is requested once at creation and handled by SelectedColorCallback.
        RequestManager.getInstance().execute(new CarFilterRequest(), new SelectedColorCallback(this));
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		loadSearchResult() ;
		
		
		// A "release" extra sends message 0 to the handler once; it is then set back to false in
		// this activity's own intent, so later resumes do not send it again.
		boolean release = getIntent().getBooleanExtra("release", false);
		
		System.out.println("sell car activity release : " + release);
		
		if( release )
		{
			handler.sendEmptyMessage(0);
		}
		
		getIntent().putExtra("release", false);
		
		showCityTitle(city);
	}

}
