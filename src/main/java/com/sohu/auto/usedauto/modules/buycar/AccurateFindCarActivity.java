/*
 * A filter screen for used-car searches. It starts from a CarFilter passed in as the SearchCar
 * argument, shows one row per criterion, and gives each row a click action. Choices come back
 * through onActivityResult by request code: 0 is brand and series, 1 is the other option lists
 * selected by a flag, and 2 is province and city. Each choice updates both the CarFilter and the
 * row text, then calls searchCars, which queues a CarSearchRequest. Pressing Back returns the
 * current filter and usedCars to the caller as RESULT_OK.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;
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
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.search.CarSearchRequest;

import java.util.ArrayList;

public class AccurateFindCarActivity extends BaseActivity {

	private ViewGroup cityLayout;
	private ViewGroup brandModelLayout;
	private ViewGroup modelLevelLayout;
	private ViewGroup priceRangeLayout;
	private ViewGroup mileageLayout;
	private ViewGroup serviceLifeLayout;
	private ViewGroup outputVolumeLayout;
	private ViewGroup gearshiftMethodLayout;
	private ViewGroup carOriginLayout;

	TextView cityTextView;
	TextView brandModelTextView;
	TextView modelLevelTextView;
	TextView priceRangeTextView;
	TextView mileageTextView;
	TextView serviceLifeTextView;
	TextView outputVolumeTextView;
	TextView gearshiftMethodTextView;
	TextView carOriginTextView;

	TextView top1TextView;
	TextView top2TextView;
	TextView searchResultNumTextView;
	Button searchResultButton;
	Button releaseAskButton;

	int pendingCount;

	/**
	 * The filter that every search sends. Each returned choice writes into it, and resetSearch
	 * replaces it with a new CarFilter.
	 */
	CarFilter searchCar;
	/**
	 * Handed back to the caller under UsedCars when Back is pressed.
	 */
	ArrayList usedCars;

	/**
	 * Row texts that onCreate and resetSearch set by name. 不限 means no limit and 全国 means
	 * nationwide.
	 */
	String selectedCity = "全国";
	String selectedPrice = "不限";
	String selectedBrandModel = "不限";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only codes 0, 1 and 2 with RESULT_OK do anything; any other code or result sends no
		// search.
		switch (requestCode) {
			case 0:
				//品牌车系
				switch (resultCode) {
					case RESULT_OK:
						String mSeriesIdString = data.getStringExtra("seriesIdpinyin");
						String mSeriesNameString = data.getStringExtra("seriesNameString");
						String mBrandIdString = data.getStringExtra("brandIdpinyin");
						String mBrandNameString = data.getStringExtra("brandNameString");

						String brandModelStr = null;
						// brandUnlimit is checked before seriesUnlimit.
						if (data.getBooleanExtra("brandUnlimit", false)) {
							brandModelStr = "不限";
							searchCar.brand = null;
						} else if (data.getBooleanExtra("seriesUnlimit", false)) {
							// The first two characters of the brand name are dropped for display,
							// so a seven-character name shows its last five. A name shorter than
							// two characters makes substring throw.
							brandModelStr = mBrandNameString.substring(2);
							searchCar.model = null;
						} else {
							brandModelStr = mBrandNameString.substring(2) + " " + mSeriesNameString;
						}

						System.out.println("mSeriesIdString : " + mSeriesIdString);
						System.out.println("mSeriesNameString : " + mSeriesNameString);
						System.out.println("mBrandIdString : " + mBrandIdString);
						System.out.println("mBrandNameString : " + mBrandNameString);

						// Whichever branch ran, brand and model are set from the returned ids at
						// this point.
						searchCar.brand = mBrandIdString;
						searchCar.model = mSeriesIdString;

						//更新TextView
						selectedBrandModel = brandModelStr;
						brandModelTextView.setText(selectedBrandModel);
						// brandSeries stores the row text so that it travels with the filter.
						searchCar.brandSeries = selectedBrandModel;

						searchCars();
						break;
					default:
						break;
				}
				break;
			case 2:
				//城市
				switch (resultCode) {
					// Indices into app.provinces and app.cities default to 0 when missing;
					// nationwide is checked before unLimit and both clear the city.
					case RESULT_OK:
						//接收选择的省份和城市索引
						int position = data.getIntExtra("province", 0);
						int positionSon = data.getIntExtra("city", 0);

						//判断是否选择了全国
						if (data.getBooleanExtra("nationwide", false)) {
							selectedCity = "全国";
							searchCar.province = null;
							searchCar.city = null;
						} else if (data.getBooleanExtra("unLimit", false)) {
							// With unLimit, the province name is shown and only the province code
							// is kept; the city is cleared.
							selectedCity = ((ListQuery) app.provinces.get(position)).province;
							searchCar.province = ((ListQuery) app.provinces.get(position)).extraCode;
							searchCar.city = null;
						} else {

							// A province with cityCount 0 shows its own name. The city code is
							// still read from app.cities at the same two indices, so that list
							// must have an entry there.
							if (((ListQuery) app.provinces.get(position)).cityCount != 0) {
								selectedCity = ((ListQuery) ((ArrayList) app.cities.get(position)).get(positionSon)).province;
							} else {
								selectedCity = ((ListQuery) app.provinces.get(position)).province;
							}
							searchCar.province = ((ListQuery) app.provinces.get(position)).extraCode;
							searchCar.city = ((ListQuery) ((ArrayList) app.cities.get(position)).get(positionSon)).extraCode;
						}

						//更新TextView
						cityTextView.setText(selectedCity);
						// region stores the shown text, and onCreate reads it back into
						// selectedCity on the next entry.
						searchCar.region = selectedCity;

						searchCars();
						break;
					default:
						break;
				}
				break;
			case 1:
				//其他筛选条件
				switch (resultCode) {
					case RESULT_OK:
						// flag selects the list: 0 level, 1 price, 2 mileage, 3 age, 4
						// displacement, 5 gearbox, 6 source. index selects the entry. In each
						// Pair, first is the code for the search and second is the label shown. A
						// flag outside 0 to 6 changes nothing but still starts a search.
						int flag = data.getIntExtra("flag", 0);
						int position = data.getIntExtra("index", 0);

						if (flag == 0) {
							//级别
							modelLevelTextView.setText((CharSequence) ((Pair) app.carModelLevels.get(position)).second);
							// The level choice is written into the fuelType and fuelFilter fields.
							searchCar.fuelType = (String) ((Pair) app.carModelLevels.get(position)).first;
							searchCar.fuelFilter = (String) ((Pair) app.carModelLevels.get(position)).second;
						} else if (1 == flag) {
							//价格
							priceRangeTextView.setText((CharSequence) ((Pair) app.priceRanges.get(position)).second);

							String str = (String) ((Pair) app.priceRanges.get(position)).second;
							if ("不限".equals(str)) {
								str = "不限";
							}
							// Only the price choice also updates a selected* field. The other rows
							// keep their text in the filter alone.
							selectedPrice = str;
							searchCar.priceFilter = str;
							searchCar.price = (String) ((Pair) app.priceRanges.get(position)).first;
						} else if (2 == flag) {
							//里程
							mileageTextView.setText((CharSequence) ((Pair) app.mileageDisplays.get(position)).second);
							searchCar.mileage = (String) ((Pair) app.mileageDisplays.get(position)).first;
							searchCar.mileageFilter = (String) ((Pair) app.mileageDisplays.get(position)).second;
						} else if (3 == flag) {
							//车龄
							serviceLifeTextView.setText((CharSequence) ((Pair) app.useAges.get(position)).second);
							searchCar.usedYear = (String) ((Pair) app.useAges.get(position)).first;
							searchCar.yearFilter = (String) ((Pair) app.useAges.get(position)).second;
						} else if (4 == flag) {
							//排量
							outputVolumeTextView.setText((CharSequence) ((Pair) app.outputVolumes.get(position)).second);
							searchCar.displacement = (String) ((Pair) app.outputVolumes.get(position)).first;
							searchCar.displacementFilter = (String) ((Pair) app.outputVolumes.get(position)).second;
						} else if (5 == flag) {
							//变速箱
							gearshiftMethodTextView.setText((CharSequence) ((Pair) app.gearshiftMethods.get(position)).second);
							searchCar.gearbox = (String) ((Pair) app.gearshiftMethods.get(position)).first;
							searchCar.gearboxFilter = (String) ((Pair) app.gearshiftMethods.get(position)).second;
						} else if (6 == flag) {
							//车源来自
							carOriginTextView.setText((CharSequence) ((Pair) app.carOrigins.get(position)).second);
							// The source choice's code and label go into the flag and sortOrder
							// fields.
							searchCar.flag = (String) ((Pair) app.carOrigins.get(position)).first;
							searchCar.sortOrder = (String) ((Pair) app.carOrigins.get(position)).second;
						}

						searchCars();
						break;
					default:
						break;
				}
				break;
		}
	}

	/**
	 * A Handler whose messages go to an AccurateFindCarHandler that holds this activity.
	 */
	Handler resultHandler = new Handler(new AccurateFindCarHandler(this));

	//显示发布求购信息按钮，隐藏搜索结果
	final void showReleaseButton() {
		// showSearchResultButton sets exactly the opposite visibilities, so as long as only these
		// two methods change them, one button is shown at a time.
		searchResultButton.setVisibility(View.GONE);
		top1TextView.setVisibility(View.GONE);
		top2TextView.setVisibility(View.GONE);
		releaseAskButton.setVisibility(View.VISIBLE);
	}

	//显示搜索结果，隐藏发布求购信息按钮
	final void showSearchResultButton() {
		searchResultButton.setVisibility(View.VISIBLE);
		top1TextView.setVisibility(View.VISIBLE);
		top2TextView.setVisibility(View.VISIBLE);
		releaseAskButton.setVisibility(View.GONE);
	}

	//搜索车型
	final void searchCars() {
		// Each call queues a new request with the current filter and passes this activity to the
		// result and error callbacks.
		RequestManager.getInstance().add(new CarSearchRequest(searchCar), new AccurateFindCarResultCallback(this), new AccurateFindCarErrorCallback(this));
	}

	//重置全部筛选条件并重新搜索
	final void resetSearch() {
		selectedBrandModel = "不限";
		selectedCity = "全国";
		selectedPrice = "不限";
		cityTextView.setText(selectedCity);
		brandModelTextView.setText(selectedBrandModel);
		priceRangeTextView.setText(selectedPrice);
		modelLevelTextView.setText("不限");
		mileageTextView.setText("不限");
		serviceLifeTextView.setText("不限");
		outputVolumeTextView.setText("不限");
		gearshiftMethodTextView.setText("不限");
		carOriginTextView.setText("不限");
		// A new CarFilter replaces the old one, so the search codes are cleared along with the row
		// texts above.
		searchCar = new CarFilter();
		searchCars();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_accurate_find_car);

		// The SearchCar argument and its brandSeries and priceFilter must be non-null, because
		// equals is called on them.
		searchCar = (CarFilter) getSerializableArg("SearchCar");
		// start is set to "0" before any search is sent from this screen.
		searchCar.start = "0";
		// The 不限品牌 and 不限价格 labels carried by the filter are shown as plain 不限.
		if (searchCar.brandSeries.equals("不限品牌")) {
			selectedBrandModel = "不限";
		} else {
			selectedBrandModel = searchCar.brandSeries;
		}
		selectedCity = searchCar.region;
		if (searchCar.priceFilter.equals("不限价格")) {
			selectedPrice = "不限";
		} else {
			selectedPrice = searchCar.priceFilter;
		}

		cityLayout = (ViewGroup) findViewById(R.id.cityLayout);
		brandModelLayout = (ViewGroup) findViewById(R.id.brandModelLayout);
		modelLevelLayout = (ViewGroup) findViewById(R.id.modelLevelLayout);
		priceRangeLayout = (ViewGroup) findViewById(R.id.priceRangeLayout);
		mileageLayout = (ViewGroup) findViewById(R.id.mileageLayout);
		serviceLifeLayout = (ViewGroup) findViewById(R.id.serviceLifeLayout);
		outputVolumeLayout = (ViewGroup) findViewById(R.id.outputVolumeLayout);
		gearshiftMethodLayout = (ViewGroup) findViewById(R.id.gearshiftMethodLayout);
		carOriginLayout = (ViewGroup) findViewById(R.id.carOriginLayout);

		cityTextView = (TextView) findViewById(R.id.cityTextView);
		cityTextView.setText(selectedCity);
		brandModelTextView = (TextView) findViewById(R.id.brandModelTextView);
		brandModelTextView.setText(selectedBrandModel);
		modelLevelTextView = (TextView) findViewById(R.id.modelLevelTextView);
		// The other rows show the filter's stored labels unchanged.
		modelLevelTextView.setText(searchCar.fuelFilter);
		priceRangeTextView = (TextView) findViewById(R.id.priceRangeTextView);
		priceRangeTextView.setText(selectedPrice);
		mileageTextView = (TextView) findViewById(R.id.mileageTextView);
		mileageTextView.setText(searchCar.mileageFilter);
		serviceLifeTextView = (TextView) findViewById(R.id.serviceLifeTextView);
		serviceLifeTextView.setText(searchCar.yearFilter);
		outputVolumeTextView = (TextView) findViewById(R.id.outputVolumeTextView);
		outputVolumeTextView.setText(searchCar.displacementFilter);
		gearshiftMethodTextView = (TextView) findViewById(R.id.gearshiftMethodTextView);
		gearshiftMethodTextView.setText(searchCar.gearboxFilter);
		carOriginTextView = (TextView) findViewById(R.id.carOriginTextView);
		carOriginTextView.setText(searchCar.sortOrder);

		searchResultNumTextView = (TextView) findViewById(R.id.searchResultNumTextView);
		top1TextView = (TextView) findViewById(R.id.top1);
		top2TextView = (TextView) findViewById(R.id.top2);

		searchResultButton = (Button) findViewById(R.id.searchResultButton);
		releaseAskButton = (Button) findViewById(R.id.releaseAskToBuyInfoButton);

		//初始显示发布求购信息按钮
		showReleaseButton();

		// Each row and button gets its own action object that holds this activity.
		cityLayout.setOnClickListener(new OpenCityListAction(this));
		brandModelLayout.setOnClickListener(new OpenBrandListAction(this));
		modelLevelLayout.setOnClickListener(new OpenCarLevelListAction(this));
		priceRangeLayout.setOnClickListener(new OpenPriceRangeListAction(this));
		mileageLayout.setOnClickListener(new OpenMileageListAction(this));
		serviceLifeLayout.setOnClickListener(new AgeLimitOptionAction(this));
		outputVolumeLayout.setOnClickListener(new DisplacementOptionAction(this));
		gearshiftMethodLayout.setOnClickListener(new GearboxOptionAction(this));
		carOriginLayout.setOnClickListener(new SourceSelectAction(this));
		searchResultButton.setOnClickListener(new ConfirmSelectionAction(this));
		releaseAskButton.setOnClickListener(new OpenReleaseAskAction(this));

		TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("精确找车");
		titleNavBarView.showCancelWithImage("取消", R.drawable.btn_text_2_3, new CancelTitleClickListener(this));
		titleNavBarView.showOkWithImage("重置", R.drawable.btn_text_2_3, new AccurateFindCarTaskAction(this));

		//搜索车辆
		searchCars();
	}

	//按后退键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back returns RESULT_OK instead of cancelling, so the caller receives whatever criteria
		// were chosen here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("SearchCar", searchCar);
			intent.putExtra("UsedCars", usedCars);
			setResult(RESULT_OK, intent);

			finish();
			// The exit animation pair is set right after finish.
			AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
			return true;

		}
		// Other keys get the default BaseActivity handling.
		return super.onKeyDown(keyCode, event);
	}
}
