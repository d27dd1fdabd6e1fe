/*
 * Shows one used-car listing passed in the intent as "usedCar". onCreate fills the views from it,
 * picks the merchant or personal layout from the "flag" extra, shows badge icons and wires click
 * actions. Collect state comes from the local SellBuyDbHelper when there is no login token, or
 * from a CarActionRequest otherwise. updateCollectIcon swaps the title bar button between a
 * collect action and a cancel action. The static helpers each send one RequestManager request
 * paired with its own callback, and messageHandler routes messages to DetailMessageHandler. Back
 * finishes through ActivityStack with a fixed exit animation pair.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.car.CarActionRequest;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.api.DealerRequest;
import com.sohu.auto.usedauto.detail.CarDetailRequest;
import com.sohu.auto.usedauto.detail.CarImageRequest;
import com.sohu.auto.usedauto.search.CarSearchRequest;
import com.sohu.auto.usedauto.common.ActivityStack;
import com.sohu.auto.usedauto.database.SellBuyDbHelper;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

/**
 * @des 二手车详情
 */
public class UsedCarDetailActivity extends BaseActivity {

	/** 标题栏 */
	private TitleNavBarView titleNavBar;

	/** 车源来自商家 */
	private ViewGroup merchantCarOriginLayout;

	/** 车源来自个人 */
	private ViewGroup personalCarOriginLayout;

	/** 更多同价格的车源 */
	private ViewGroup morePriceCarLayout;

	/** 更多同车型的车源 */
	private ViewGroup moreModelCarLayout;

	/** 车型图像 */
	private ImageView carPicImage;

	/** 举报按钮 */
	private Button reportButton;

	/** 车辆情况信息 */
	private TextView carDetailTextView;

	/** 车型 */
	private TextView carModelTextView;

	/** 报价 */
	private TextView priceTextView;

	/** 裸车价格 */
	private TextView nakedCarPriceTextView;

	/** 上牌时间 */
	private TextView licenceDateTextView;

	/** 里程 */
	private TextView mileageTextView;

	/** 变速箱类型 */
	private TextView releaseDateTextView;

	/** 几张照片 */
	private TextView picNumTextView;

	/** 该车所在地 */
	private TextView carOriginTextView;

	/** 更多同价格的二手车 */
	private TextView morePriceCarTextView;

	/** 更多同车型的二手车 */
	private TextView moreModelCarTextView;

	/** 想买的人在哪里 */
	private TextView buyerTextView;

	/** 看车地址 */
	private TextView lookAddressTextView;

	/** 电话号码 */
	TextView phoneNumTextView;

	/**
	 * 存放传入的二手车数据
	 */
	UsedCar usedCar;

	/**
	 * Created empty in onCreate and sent as the filter by requestSameModelCars.
	 */
	CarFilter favoriteStore;

	/**
	 * Opened only when there is no login token; for logged-in users it stays null.
	 */
	SellBuyDbHelper favoriteDb;

	/**
	 * 0:车源来自商家；非0：车源来自个人
	 */
	private int originFlag = 0;

	private boolean exitFlag = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_used_car_detail);

		// 上个界面传递过来的二手车数据
		usedCar = (UsedCar) getSerializableArg("usedCar");
		favoriteStore = new CarFilter();
		// A missing extra gives 0, which selects the merchant layout below; any nonzero value
		// selects the personal layout.
		originFlag = getIntent().getIntExtra("flag", 0);
		exitFlag = getIntent().getBooleanExtra("exit", false);

		titleNavBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBar.setTitle("二手车详情");
		titleNavBar.showCancel("", new DetailRetryAction(this));

		merchantCarOriginLayout = (ViewGroup) findViewById(R.id.merchantCarOriginLayout);
		personalCarOriginLayout = (ViewGroup) findViewById(R.id.personalCarOriginLayout);
		morePriceCarLayout = (ViewGroup) findViewById(R.id.morePriceCarLayout);
		moreModelCarLayout = (ViewGroup) findViewById(R.id.moreModelCarLayout);
		carPicImage = (ImageView) findViewById(R.id.carPicImageView);
		// Any failure while starting the load is rethrown unchecked. This includes the
		// NullPointerException from a missing usedCar, so onCreate stops here rather than showing
		// a half-filled screen.
		try {
			app.getImageCache().loadImage(carPicImage, usedCar.picUrl,
					"Maps", new DetailImageLoadCallback(this));
		} catch (Exception e1) {
			throw new RuntimeException("Caught exception retrieving image: ", e1);
		}

		reportButton = (Button) findViewById(R.id.reportButton);
		carDetailTextView = (TextView) findViewById(R.id.carDetailTextView);
		carModelTextView = (TextView) findViewById(R.id.carModelTextView);
		carModelTextView.setText(usedCar.carName);

		priceTextView = (TextView) findViewById(R.id.priceTextView);
		priceTextView.setText(usedCar.price);

		nakedCarPriceTextView = (TextView) findViewById(R.id.nakedCarPriceTextView);
		// For example, a color value of 12.5 is shown as "12.5万元" in the naked-price view.
		nakedCarPriceTextView.setText(new StringBuilder(String
				.valueOf(usedCar.color)).append("万元").toString());

		licenceDateTextView = (TextView) findViewById(R.id.licenceDateTextView);
		licenceDateTextView.setText(usedCar.licDate);

		mileageTextView = (TextView) findViewById(R.id.mileageTextView);
		// For example, a mileAge of 30000 is shown as "30000公里".
		mileageTextView.setText(new StringBuilder(String
				.valueOf(usedCar.mileAge)).append("公里").toString());

		releaseDateTextView = (TextView) findViewById(R.id.releaseDateTextView);
		releaseDateTextView.setText(usedCar.gearbox);

		picNumTextView = (TextView) findViewById(R.id.picNumTextView);
		// e.g. category (the picture count) 8 shows "(8张照片)".
		picNumTextView.setText("(" + usedCar.category + "张照片)");

		carOriginTextView = (TextView) findViewById(R.id.carOriginTextView);
		carOriginTextView.setText(usedCar.city);

		morePriceCarTextView = (TextView) findViewById(R.id.morePriceCarTextView);
		// price must be a plain number string: a non-numeric value throws NumberFormatException
		// and null throws NullPointerException.
		float price = Float.parseFloat(usedCar.price);
		int category = priceToLevel(price);
		// The level indexes app.priceRanges, whose second Pair element is cast to String as the
		// range label. For example, a price of "8" gives level 3, so priceRanges needs entries up
		// to index 7. Only a NaN price gives index 0.
		morePriceCarTextView.setText("更多"
				+ usedCar.tag
				+ usedCar.badge
				+ (String) ((Pair) app.priceRanges.get(category)).second + "元的二手车");
		moreModelCarTextView = (TextView) findViewById(R.id.moreModelCarTextView);
		moreModelCarTextView.setText("更多" + usedCar.tag + usedCar.badge
				+ usedCar.label + usedCar.remark + "二手车");

		buyerTextView = (TextView) findViewById(R.id.buyerTextView);
		buyerTextView.setText(usedCar.city);

		lookAddressTextView = (TextView) findViewById(R.id.lookAddressTextView);
		// The address is set only when province is non-empty; otherwise the view keeps the text it
		// already had.
		if (usedCar.province != null && !usedCar.province.equals(""))
			lookAddressTextView.setText(usedCar.province);

		phoneNumTextView = (TextView) findViewById(R.id.phoneNumTextView);
		// The number is kept as the view's tag for the click action. Only numbers starting with
		// 400 change the visible text, to 免费电话.
		if (usedCar.description != null && !usedCar.description.equals("")) {
			phoneNumTextView.setTag(usedCar.description);
			if (usedCar.description.startsWith("400"))
				phoneNumTextView.setText("免费电话");
		}

		if (originFlag == 0) {
			merchantCarOriginLayout.setVisibility(View.VISIBLE);
			personalCarOriginLayout.setVisibility(View.GONE);
		} else {
			merchantCarOriginLayout.setVisibility(View.GONE);
			personalCarOriginLayout.setVisibility(View.VISIBLE);
		}

		// carSource 1, 4 and 6 show this icon, while 2, 3 and 5 show icShang instead; any other
		// value shows neither.
		ImageView icGeImageView = (ImageView) findViewById(R.id.icGeImageView);
		if (usedCar.carSource == 1 || usedCar.carSource == 4
				|| usedCar.carSource == 6)
			icGeImageView.setVisibility(View.VISIBLE);
		else
			icGeImageView.setVisibility(View.GONE);

		// This icon and the next two each appear only when their field is exactly 1.
		ImageView icRenImageView = (ImageView) findViewById(R.id.icRenImageView);
		if (usedCar.flag3 == 1)
			icRenImageView.setVisibility(View.VISIBLE);
		else
			icRenImageView.setVisibility(View.GONE);

		ImageView icYiImageView = (ImageView) findViewById(R.id.icYiImageView);
		if (usedCar.relocation == 1)
			icYiImageView.setVisibility(View.VISIBLE);
		else
			icYiImageView.setVisibility(View.GONE);

		ImageView icShenImageView = (ImageView) findViewById(R.id.icShenImageView);
		if (usedCar.flag2 == 1)
			icShenImageView.setVisibility(View.VISIBLE);
		else
			icShenImageView.setVisibility(View.GONE);

		ImageView icShangImageView = (ImageView) findViewById(R.id.icShangImageView);
		if (usedCar.carSource == 2 || usedCar.carSource == 3
				|| usedCar.carSource == 5)
			icShangImageView.setVisibility(View.VISIBLE);
		else
			icShangImageView.setVisibility(View.GONE);

		phoneNumTextView.setOnClickListener(new PhoneTagClickAction(this));
		carDetailTextView.setOnClickListener(new DetailLoadAction(this));
		merchantCarOriginLayout.setOnClickListener(new DetailReloadAction(this));
		morePriceCarLayout.setOnClickListener(new SamePriceSourceAction(this));
		moreModelCarLayout.setOnClickListener(new SameModelSourceAction(this));
		reportButton.setOnClickListener(new OpenShamReportAction(this));
		carPicImage.setOnClickListener(new DetailUpdateAction(this));

		// 未登录时从本地数据库查询收藏状态
		if (RequestManager.getInstance().getToken() == null) {
			// The local lookup sets the collect icon immediately. The logged-in branch sets
			// nothing here and relies on the request's response.
			favoriteDb = SellBuyDbHelper.getInstance(activity);
			if (favoriteDb.isFavorite(usedCar.id)) {
				updateCollectIcon(1);
			} else {
				updateCollectIcon(0);
			}
		}
		// 已登录用户检测该车源是否已经收藏
		else {
			RequestManager.getInstance().execute(
					new CarActionRequest(CarActionRequest.TYPE_FIRST,
							usedCar.id, RequestManager.getInstance().getToken()),
					new ForSaleCountCallback(this), null, null);
		}
		// Pushed last, after setup succeeds; finishWithAnim later closes the activity through this
		// same stack.
		ActivityStack.getInstance().pushActivity(this);
	}

	/**
	 * 关闭页面并设置退出动画
	 */
	final void finishWithAnim() {
		// Finishing is delegated to ActivityStack, which holds this activity since onCreate pushed
		// it; the exit animation pair is stored afterwards.
		ActivityStack.getInstance().finishActivity(this);
		AnimState.set(R.anim.activity_alpha_fixed,
				R.anim.activity_top_bottom_exit_anim_translate);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Consuming back by returning true stops the default handling from also finishing the
		// activity without this exit path.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithAnim();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Maps a price to a level 1 to 7 by the bands ≤3, (3,5], (5,10], (10,15], (15,20], (20,50] and
	 * >50. For example, 8 gives 3 and exactly 5 gives 2. Negative prices fall in level 1, and only
	 * NaN, which fails every comparison, leaves level 0.
	 */
	static int priceToLevel(final float price) {
		int level = 0;
		if (price <= 3f) {
			level = 1;
		} else if (price > 3f && price <= 5f) {
			level = 2;
		} else if (price > 5f && price <= 10f) {
			level = 3;
		} else if (price > 10f && price <= 15f) {
			level = 4;
		} else if (price > 15f && price <= 20f) {
			level = 5;
		} else if (price > 20f && price <= 50f) {
			level = 6;
		} else if (price > 50f) {
			level = 7;
		}
		return level;
	}

	/**
	 * Only 0 and 1 change the button: 0 shows the default icon bound to DetailCollectCarAction,
	 * and 1 shows the red icon bound to CancelCollectCarAction. Any other value leaves the title
	 * bar as it is.
	 */
	void updateCollectIcon(final int collectFlag) {
		if (collectFlag == 0) {
			titleNavBar.showOkStyled("", R.drawable.ic_collect_default,
					new DetailCollectCarAction(this));
		} else if (1 == collectFlag) {
			titleNavBar.showOkStyled("", R.drawable.ic_red_collect,
					new CancelCollectCarAction(this));
		}
	}

	/**
	 * 已登录用户收藏或取消收藏该车源
	 */
	static void modifyCar(UsedCarDetailActivity activity, final int type,
			final String action) {
		// The same action string goes to both the request and DetailCollectResultCallback, so the
		// callback can tell whether an add or a delete returned.
		RequestManager.getInstance().execute(
				new CarModifyRequest(type, activity.usedCar.id, action),
				new DetailCollectResultCallback(activity, action));
	}

	/**
	 * 按当前搜索条件查询同车型车源
	 */
	static void requestSameModelCars(UsedCarDetailActivity activity,
			final String title) {
		// The filter sent is whatever favoriteStore holds at call time; the title is passed on to
		// SameBuyCarResultCallback.
		RequestManager.getInstance().execute(
				new CarSearchRequest(activity.favoriteStore),
				new SameBuyCarResultCallback(activity, title));
	}

	/**
	 * 查询车辆情况信息
	 */
	static void requestCarDetail(UsedCarDetailActivity activity) {
		RequestManager.getInstance().execute(
				new CarDetailRequest(activity.usedCar.id),
				new OpenCarSituationCallback(activity));
	}

	/**
	 * 查询车商信息
	 */
	static void requestDealerInfo(UsedCarDetailActivity activity) {
		RequestManager.getInstance().execute(
				new DealerRequest(activity.usedCar.displacement),
				new OpenDealerInfoCallback(activity));
	}

	/**
	 * 查询该车的所有照片
	 */
	static void requestCarImages(UsedCarDetailActivity activity) {
		RequestManager.getInstance().execute(
				new CarImageRequest(activity.usedCar.id),
				new OpenCarPicCallback(activity));
	}

	/**
	 * Built at field initialization on the thread that constructs the activity, so it uses that
	 * thread's Looper and exists before onCreate runs.
	 */
	Handler messageHandler = new Handler(new DetailMessageHandler(this));
}
