/*
 * Shows one used car passed in as the serializable "usedCar" argument. onCreate fills the text
 * views and badge icons from that object, picks the merchant or personal seller layout from the
 * intent's "flag" extra, and wires click handlers that each receive this activity. The request
 * methods send CarModifyRequest, CarSearchRequest, CarDetailRequest, DealerRequest or
 * CarImageRequest through the RequestManager singleton, each paired with a callback holding this
 * activity. They read carInfo.id or carInfo.displacement, which only onCreate sets. The collect
 * button's state comes from the local SellBuyDbHelper when no user id is known, and otherwise from
 * a CarActionRequest answered by CollectCountCallback.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.car.CarActionRequest;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.detail.CarDetailRequest;
import com.sohu.auto.usedauto.detail.CarImageRequest;
import com.sohu.auto.usedauto.search.CarSearchRequest;
import com.sohu.auto.usedauto.api.DealerRequest;
import com.sohu.auto.usedauto.database.SellBuyDbHelper;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

public class BaseUsedCarDetailActivity extends BaseActivity {
	UsedCar carInfo;
	/**
	 * Assigned only on the no-user-id path in onCreate, so it stays null when a user id is
	 * present.
	 */
	SellBuyDbHelper favoriteStore;
	/**
	 * A fresh default CarFilter made in onCreate; in the code here it is passed to
	 * CarSearchRequest without being filled in.
	 */
	CarFilter carQuery;

	private ViewGroup merchantLayout;
	private ViewGroup personalLayout;
	private ViewGroup morePriceLayout;
	private ViewGroup moreModelLayout;
	private ImageView carPicView;
	private Button reportButton;

	private TextView carModelText;
	private TextView priceText;
	private TextView nakedPriceText;
	private TextView licenceDateText;
	private TextView mileageText;
	private TextView releaseDateText;
	private TextView picNumText;
	private TextView originText;
	private TextView morePriceText;
	private TextView moreModelText;
	private TextView buyerText;
	private TextView lookAddressText;
	TextView phoneNumTextView;
	private TextView carDetailText;
	private TitleNavBarView titleBar;
	private int flag = 0;
	/**
	 * Built during field initialisation, so it binds to the Looper of the thread that creates the
	 * activity and passes its messages to BaseUsedCarDetailMessageHandler.
	 */
	Handler handler4 = new Handler(new BaseUsedCarDetailMessageHandler(this));

	/**
	 * Calls finish first and then records the fade/slide-out animation pair in AnimState; the back
	 * key comes here.
	 */
	final void finishWithAnimation() {
		finish();
		AnimState.set(R.anim.activity_alpha_fixed,
				R.anim.activity_top_bottom_exit_anim_translate);
	}

	/**
	 * type picks the modification kind for CarModifyRequest; value goes both into the request and
	 * to CollectResultCallback.
	 */
	void requestCarOperation(int type, String value) {
		RequestManager.getInstance().execute(
				new CarModifyRequest(type, carInfo.id, value),
				new CollectResultCallback(this, value));
	}

	void searchSimilarCars(String value) {
		RequestManager.getInstance().execute(new CarSearchRequest(carQuery),
				new SameBuyCarCallback(this, value));
	}

	/**
	 * Buckets a price into an index 1–7 using inclusive upper bounds of 3, 5, 10, 15, 20 and 50.
	 * For example, 12.5 fails the first three tests and lands in (10,15], giving 4, while exactly
	 * 5 gives 2. Negative prices give 1, and NaN fails every comparison and gives 0.
	 */
	static int priceRangeOf(float price) {
		if ((price <= 3f)) {
			return 1;
		} else if ((price > 3f) && (price <= 5f)) {
			return 2;
		} else if ((price > 5f) && (price <= 10f)) {
			return 3;
		} else if ((price > 10f) && (price <= 15f)) {
			return 4;
		} else if ((price > 15f) && (price <= 20f)) {
			return 5;
		} else if ((price > 20f) && (price <= 50f)) {
			return 6;
		} else if ((price > 50f)) {
			return 7;
		}
		return 0;
	}

	/**
	 * State 0 shows the default icon with CollectCarAction, and 1 shows the red icon with
	 * UncollectCarAction. Any other value leaves the button unchanged.
	 */
	void updateCollectButton(int state) {
		if (state == 0) {
			titleBar.showOkStyled("", R.drawable.ic_collect_default,
					new CollectCarAction(this));
		} else if (1 == state) {
			titleBar.showOkStyled("", R.drawable.ic_red_collect,
					new UncollectCarAction(this));
		}
	}

	void requestCarInfo() {
		RequestManager.getInstance().execute(new CarDetailRequest(carInfo.id),
				new CarSituationCallback(this));
	}

	void requestSellerInfo() {
		RequestManager.getInstance().execute(
				new DealerRequest(carInfo.displacement),
				new DealerInfoCallback(this));
	}

	void requestCarRelated() {
		RequestManager.getInstance().execute(
				new CarImageRequest(carInfo.id),
				new CarPicCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_used_car_detail);
		// carInfo must be non-null, because every later step in onCreate dereferences it.
		carInfo = (UsedCar) getSerializableArg("usedCar");
		carQuery = new CarFilter();
		flag = getIntent().getIntExtra("flag", 0);
		titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleBar.setTitle("二手车详情");
		titleBar.showCancel("", new CloseDetailAction(this));
		merchantLayout = (ViewGroup) findViewById(R.id.merchantCarOriginLayout);
		personalLayout = (ViewGroup) findViewById(R.id.personalCarOriginLayout);
		morePriceLayout = (ViewGroup) findViewById(R.id.morePriceCarLayout);
		moreModelLayout = (ViewGroup) findViewById(R.id.moreModelCarLayout);
		carPicView = (ImageView) findViewById(R.id.carPicImageView);
		// Any exception from the image cache is rethrown as an unchecked RuntimeException, so a
		// failure here aborts onCreate instead of continuing without a picture.
		try {
			app.getImageCache().loadImage(carPicView, carInfo.picUrl, "Maps",
					new CarImageLoadCallback(this));// 下载车辆图片
		} catch (Exception ex) {
			throw new RuntimeException("Caught exception retrieving image: ",
					ex);
		}
		reportButton = (Button) findViewById(R.id.reportButton);
		carDetailText = (TextView) findViewById(R.id.carDetailTextView);
		carModelText = (TextView) findViewById(R.id.carModelTextView);
		carModelText.setText(carInfo.carName);
		priceText = (TextView) findViewById(R.id.priceTextView);
		priceText.setText(carInfo.price);
		nakedPriceText = (TextView) findViewById(R.id.nakedCarPriceTextView);
		nakedPriceText.setText(carInfo.color + "万元");
		licenceDateText = (TextView) findViewById(R.id.licenceDateTextView);
		licenceDateText.setText(carInfo.licDate);
		mileageText = (TextView) findViewById(R.id.mileageTextView);
		mileageText.setText(carInfo.mileAge + "公里");
		releaseDateText = (TextView) findViewById(R.id.releaseDateTextView);
		releaseDateText.setText(carInfo.gearbox);
		picNumText = (TextView) findViewById(R.id.picNumTextView);
		picNumText.setText("(" + carInfo.category + "张照片)");
		originText = (TextView) findViewById(R.id.carOriginTextView);
		originText.setText(carInfo.city);
		morePriceText = (TextView) findViewById(R.id.morePriceCarTextView);
		// carInfo.price must parse as a float, or NumberFormatException escapes onCreate. The
		// bucket indexes app.priceRanges, whose Pair's second part supplies the price wording, so
		// that list needs an entry at whatever index (0–7) comes back.
		int priceRange = priceRangeOf(Float.parseFloat(carInfo.price));
		morePriceText.setText("更多" + carInfo.tag + carInfo.badge
				+ ((Pair) app.priceRanges.get(priceRange)).second + "元的二手车");
		moreModelText = (TextView) findViewById(R.id.moreModelCarTextView);
		moreModelText.setText("更多" + carInfo.tag + carInfo.badge
				+ carInfo.label + carInfo.remark + "二手车");
		buyerText = (TextView) findViewById(R.id.buyerTextView);
		buyerText.setText(carInfo.city);
		lookAddressText = (TextView) findViewById(R.id.lookAddressTextView);
		// A null or empty province leaves the layout's own text in place.
		if (carInfo.province != null && !carInfo.province.equals("")) {
			lookAddressText.setText(carInfo.province);
		}
		phoneNumTextView = (TextView) findViewById(R.id.phoneNumTextView);
		// The raw number is kept as the view's tag, apart from its displayed text. Numbers
		// starting with "400" show a free-call label in place of the number, and others keep the
		// layout's text.
		if (carInfo.description != null && !carInfo.description.equals("")) {
			phoneNumTextView.setTag(carInfo.description);
			if (carInfo.description.startsWith("400")) {
				phoneNumTextView.setText("免费电话");
			}

		}
		// flag 0, the default, shows the merchant origin layout; any other value shows the
		// personal one.
		if (flag == 0) {
			merchantLayout.setVisibility(android.view.View.VISIBLE);
			personalLayout.setVisibility(android.view.View.GONE);
		} else {
			merchantLayout.setVisibility(android.view.View.GONE);
			personalLayout.setVisibility(android.view.View.VISIBLE);
		}

		ImageView icGe = (ImageView) findViewById(R.id.icGeImageView);
		// carSource 1, 4 or 6 shows this icon, and 2, 3 or 5 shows icShang below; any other value,
		// such as 0, shows neither.
		if (carInfo.carSource == 1 || carInfo.carSource == 4
				|| carInfo.carSource == 6)
			icGe.setVisibility(android.view.View.VISIBLE);
		else
			icGe.setVisibility(android.view.View.GONE);
		ImageView icRen = (ImageView) findViewById(R.id.icRenImageView);
		if (carInfo.flag3 == 1)
			icRen.setVisibility(android.view.View.VISIBLE);
		else
			icRen.setVisibility(android.view.View.GONE);
		ImageView icYi = (ImageView) findViewById(R.id.icYiImageView);
		if (carInfo.relocation == 1)
			icYi.setVisibility(android.view.View.VISIBLE);
		else
			icYi.setVisibility(android.view.View.GONE);
		ImageView icShen = (ImageView) findViewById(R.id.icShenImageView);
		if (carInfo.flag2 == 1)
			icShen.setVisibility(android.view.View.VISIBLE);
		else
			icShen.setVisibility(android.view.View.GONE);
		ImageView icShang = (ImageView) findViewById(R.id.icShangImageView);
		if (carInfo.carSource == 2 || carInfo.carSource == 3
				|| carInfo.carSource == 5)
			icShang.setVisibility(android.view.View.VISIBLE);
		else
			icShang.setVisibility(android.view.View.GONE);

		phoneNumTextView.setOnClickListener(new CallPhoneAction(this));
		carDetailText.setOnClickListener(new RefreshCarInfoAction(this));
		merchantLayout.setOnClickListener(new ReloadSellerInfoAction(this));
		morePriceLayout.setOnClickListener(new LoadSimilarCarsAction(this));
		moreModelLayout.setOnClickListener(new SameModelCarAction(this));
		reportButton.setOnClickListener(new ReportCarAction(this));
		carPicView.setOnClickListener(new RefreshDetailAction(this));
		// With no user id, the favorite state is read from the local database right away.
		// Otherwise a TYPE_FIRST CarActionRequest is sent, and updateCollectButton is not called
		// on this path.
		if (RequestManager.getInstance().getUserId() == null) {
			favoriteStore = SellBuyDbHelper.getInstance(activity);
			if (favoriteStore.isFavorite(carInfo.id)) {
				updateCollectButton(1);
			} else {
				updateCollectButton(0);
			}
		} else {
			RequestManager.getInstance().execute(
					new CarActionRequest(CarActionRequest.TYPE_FIRST,
							carInfo.id, RequestManager.getInstance()
									.getUserId()),
					new CollectCountCallback(this), null, null);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so that the custom exit animation runs; other keys fall through to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithAnimation();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
