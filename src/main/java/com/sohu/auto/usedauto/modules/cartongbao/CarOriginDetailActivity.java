/*
 * Shows one dealer car's listing in detail and offers actions on it: editing its info, changing
 * its price, toggling its shelf state, refreshing, deleting and viewing its configuration.
 * onCreate reads the car and an optional precondition from the launch arguments, then initViews
 * fills every field from that CarDetail and attaches one action object per control. Server
 * operations run through RequestManager with callbacks that receive this activity, and messages go
 * through a Handler built on CarOriginDetailHandler. finishWithResult, set by markResultChanged,
 * decides whether leaving returns RESULT_OK with an exit animation or just finishes.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.ConfigRequest;
import com.sohu.auto.usedauto.api.PairPostRequest;
import com.sohu.auto.usedauto.api.PairQueryRequest;
import com.sohu.auto.usedauto.api.SingleKeyPagedRequest;
import com.sohu.auto.usedauto.api.SingleKeyRequest;
import com.sohu.auto.usedauto.api.CategoryRequest;
import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.model.PreConditionData;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.view.CustomWrapView;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.DetailConfigActivity;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.RefreshPriceDialog;
import com.sohu.auto.usedauto.common.ValidateUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class CarOriginDetailActivity extends BaseActivity {
	/**
	 * Stays null unless the launch arguments carry "PreCondition"; it is passed on unchanged to
	 * the update screen.
	 */
	PreConditionData preCondition;
	/**
	 * The car shown; every field in initViews and every request id is read from it, so it must be
	 * non-null before initViews runs.
	 */
	CarDetail dealerCar;
	ArrayList configs;
	RefreshPriceDialog configDialog;
	private TextView carIntroduceTextView;
	private CustomWrapView modelView;
	private TextView sellAreaTextView;
	private TextView carModelScrollTextView;
	ImageView carPicImageView;
	private TextView outputVolumeTextView;
	private TextView speedChangingBoxTextView;
	private TextView mileageTextView;
	private TextView isNewCarTextView;
	private TextView colorTextView;
	private TextView firstLicenseDateTextView;
	private TextView usePropertiesTextView;
	private TextView insuranceDateTextView;
	private TextView annualInspectionDateTextView;
	TextView priceTextView;
    TextView dateTextView;
    TextView stateTextView;
    private TextView lookConfigTextView;
	private Button updatePicButton;
	private Button updatePriceButton;
    Button stateButton;
    private Button refreshButton;
    private Button deleteButton;
    String stateLabel = "上架";
	/**
	 * Once true, leaving the page reports RESULT_OK so the caller can react to the change.
	 */
	boolean finishWithResult = false;
	Handler handler = new Handler(new CarOriginDetailHandler(this));

	/**
	 * setResult runs before finish so the caller receives RESULT_OK; the exit animation pair is
	 * stored before ActivityTransitions.overrideExit is called on this activity.
	 */
	final void exitPage() {
		if (finishWithResult) {
			setResult(Activity.RESULT_OK, new Intent());
			finish();
			AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
			ActivityTransitions.overrideExit(this);
		} else {
			finish();
		}
	}

	/**
	 * A new dialog is built on each call; the price it submits goes to PriceSubmitAction.
	 */
	void showPriceDialog() {
		configDialog = new RefreshPriceDialog(context);
		configDialog.setChangeListener(new PriceSubmitAction(this));
		configDialog.show();
	}

	/**
	 * The same state value is sent with the car id and handed to the callback, so the callback
	 * knows which state was requested.
	 */
	void changeCarState(int state) {
		RequestManager.getInstance().execute(new PairQueryRequest(dealerCar.id, state), new ShowStatusCallback(this, state));
	}

	/**
	 * The flag is passed to both the success and the failure callback of the same request.
	 */
	void requestCarOperation(boolean flag) {
		RequestManager.getInstance()
				.execute(new ConfigRequest(dealerCar.id), new CarPicturesLoadedCallback(this, flag), new CarPicturesUploadCallback(this, flag));
	}

	/**
	 * flag1, flag3 and useNature must be non-null because equals is called on them; ns, wgcs and
	 * byjl are compared with the literal first, so null there gives empty text.
	 */
	final void initViews() {
		modelView = (CustomWrapView) findViewById(R.id.carModelTextView);
		String s = "mDealerCar.enter_trimm_name : " + dealerCar.enterTrimmName;
		System.out.println(s);
		modelView.setText(dealerCar.enterTrimmName);
		priceTextView = (TextView) findViewById(R.id.carPriceTextView);
		priceTextView.setText(dealerCar.salePrice);
		dateTextView = (TextView) findViewById(R.id.dateTextView);
		dateTextView.setText(dealerCar.updateDatetime);
		stateTextView = (TextView) findViewById(R.id.stateTextView);
		
		// flag1 "1", "2" and "3" map to on shelf, off shelf and deleted; any other value leaves
		// the layout's text in place.
		if(dealerCar.flag1.equals("1")) {
			stateTextView.setText("上架");
		} else if(dealerCar.flag1.equals("2")) {
			stateTextView.setText("下架");
		} else if(dealerCar.flag1.equals("3")) {
			stateTextView.setText("删除");
		}
		
		lookConfigTextView = (TextView) findViewById(R.id.lookConfigInfoTextView);
		carPicImageView = (ImageView) findViewById(R.id.carPicImageView);
		
		// A failure to load the picture is only printed, so the rest of the page still fills in.
		try {
			app.getImageCache().loadImage(carPicImageView,dealerCar.picInfo,"Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		sellAreaTextView = (TextView) findViewById(R.id.sellAreaTextView);
		// String.valueOf turns a null province into "null"; hyphens are removed from the city,
		// e.g. "a-b" becomes "ab".
		sellAreaTextView.setText(String.valueOf(dealerCar.licenseProvince) + dealerCar.licenseCity.replace("-", ""));
		carModelScrollTextView = (TextView) findViewById(R.id.carModelScrollViewTextView);
		carModelScrollTextView.setText(dealerCar.enterTrimmName);
		outputVolumeTextView = (TextView) findViewById(R.id.outputVolumeTextView);
		outputVolumeTextView.setText(dealerCar.engineSize);
		speedChangingBoxTextView = (TextView) findViewById(R.id.speedChangingBoxTextView);
		speedChangingBoxTextView.setText(dealerCar.transSpd);
		mileageTextView = (TextView) findViewById(R.id.mileageTextView);
		mileageTextView.setText(String.valueOf(dealerCar.mileage) + "公里");
		isNewCarTextView = (TextView) findViewById(R.id.isNewCarTextView);
		// Only "0" shows "否"; every other value shows "是".
		if (dealerCar.flag3.equals("0")) {
			isNewCarTextView.setText("否");
		} else {
			isNewCarTextView.setText("是");
		}
		colorTextView = (TextView) findViewById(R.id.colorTextView);
		colorTextView.setText(dealerCar.color);
		firstLicenseDateTextView = (TextView) findViewById(R.id.firstLicenseDateTextView);
		firstLicenseDateTextView.setText(dealerCar.firstLicenseDate);
		usePropertiesTextView = (TextView) findViewById(R.id.usePropertiesTextView);
		
		// useNature "0" to "4" map to five usage labels; other values leave the text as the layout
		// set it.
		if(dealerCar.useNature.equals("0")) {
			usePropertiesTextView.setText("家用");
		} else if(dealerCar.useNature.equals("1")) {
			usePropertiesTextView.setText("营运");
		} else if(dealerCar.useNature.equals("2")) {
			usePropertiesTextView.setText("营转非");
		} else if(dealerCar.useNature.equals("3")) {
			usePropertiesTextView.setText("租赁");
		} else if(dealerCar.useNature.equals("4")) {
			usePropertiesTextView.setText("其他");
		}
		insuranceDateTextView = (TextView) findViewById(R.id.insuranceDateTextView);
		insuranceDateTextView.setText(dealerCar.insuranceDate);
		annualInspectionDateTextView = (TextView) findViewById(R.id.annualInspectionDateTextView);
		annualInspectionDateTextView.setText(dealerCar.annualInspection);
		carIntroduceTextView = (TextView) findViewById(R.id.carIntroduceTextView);
		carIntroduceTextView.setText(dealerCar.remark);
		
		TextView nsTextView = (TextView) findViewById(R.id.nsTextView);
		if("0".equals(dealerCar.ns)) {
			nsTextView.setText("完好");
		} else if("1".equals(dealerCar.ns)) {
			nsTextView.setText("有破损");
		} else {
			nsTextView.setText("");
		}
		
		TextView wgcsTextView = (TextView) findViewById(R.id.wgcsTextView);
		if("0".equals(dealerCar.wgcs)) {
			wgcsTextView.setText("极新");
		} else if("1".equals(dealerCar.wgcs)) {
			wgcsTextView.setText("较新");
		} else if("2".equals(dealerCar.wgcs)) {
			wgcsTextView.setText("一般");
		} else if("3".equals(dealerCar.wgcs)) {
			wgcsTextView.setText("较差");
		} else {
			wgcsTextView.setText("");
		}
		TextView titleTextView = (TextView) findViewById(R.id.titleTextView);
		titleTextView.setText(dealerCar.title);
		TextView sybxTextView = (TextView) findViewById(R.id.sybxTextView);
		sybxTextView.setText(dealerCar.syx);
		TextView byjlTextView = (TextView) findViewById(R.id.byjlTextView);
		if("0".equals(dealerCar.byjl)) {
			byjlTextView.setText("4S店定期保养");
		} else if("1".equals(dealerCar.byjl)) {
			byjlTextView.setText("非4S店定期保养");
		}else if("2".equals(dealerCar.byjl)) {
			byjlTextView.setText("无定期保养");
		} else {
			byjlTextView.setText("");
		}
		updatePicButton = (Button) findViewById(R.id.updatePicButton);
		updatePriceButton = (Button) findViewById(R.id.updatePriceButton);
		stateButton = (Button) findViewById(R.id.stateButton);
		
		// The button offers the opposite action: a car on shelf ("1") offers taking it down and
		// one off shelf ("2") offers putting it up; "3" keeps the layout's text.
		if(dealerCar.flag1.equals("1")) {
			stateButton.setText("下架");
		} else if(dealerCar.flag1.equals("2")) {
			stateButton.setText("上架");
		}
		
		refreshButton = (Button) findViewById(R.id.refreshButton);
		deleteButton = (Button) findViewById(R.id.deleteButton);
		
	    TitleNavBarView titleNavBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
	    titleNavBar.setTitle("车源详情");
	    titleNavBar.showCancel("", new RefreshCarDetailAction(this));
	    titleNavBar.showOkWithImage("更新信息", R.drawable.btn_text_4, new ShowOrLoadPicturesAction(this));
	    lookConfigTextView.setOnClickListener(new LoadOriginInfoAction(this));
	    updatePicButton.setOnClickListener(new ReloadAndToggleAction(this));
	    updatePriceButton.setOnClickListener(new ReloadAndNotifyAction(this));
	    stateButton.setOnClickListener(new ShelfToggleAction(this));
	    refreshButton.setOnClickListener(new ReloadCarDetailAction(this));
	    deleteButton.setOnClickListener(new ConfirmDeleteCarAction(this));
	    carPicImageView.setOnClickListener(new ToggleShelfClickListener(this));
	}

	/**
	 * Only a non-empty price that passes ValidateUtils is sent; the others post message 1 with a
	 * prompt, and price must be non-null.
	 */
	void updatePrice(String price) {
		if (price.equals("")) {
			handler.sendMessage(handler.obtainMessage(1, "请输入价格"));
		} else if (!ValidateUtils.isValidPrice(price)) {
			handler.sendMessage(handler.obtainMessage(1,
					"预售价格应该填写大于等于0.01小于等于999.99的值！"));
		} else {
			RequestManager.getInstance().execute(new PairPostRequest(dealerCar.id, price), new ModifySuccessCallback(this, price));
		}
	}

	/**
	 * Request code 0 matches the first case of onActivityResult, which reloads the car when the
	 * editor returns RESULT_OK.
	 */
	void openUpdateInfo() {
		Intent intent = new Intent();
		intent.setClass(this, UpdateBuyUsedCarInfoActivity.class);
		intent.putExtra("mDealerCar", dealerCar);
		intent.putExtra("PreCondition", preCondition);
		startActivityForResult(intent, 0);
	}

	void loadDealerData() {
		// Looks up by the app's dealer id rather than by the car id.
		RequestManager.getInstance().execute(new SingleKeyRequest(app.dealerId), new OriginInfoCallback(this));
	}

	/**
	 * Nothing in this class clears the flag again, so one change is enough to make exitPage return
	 * RESULT_OK.
	 */
	void markResultChanged() {
		finishWithResult = true;
	}

	/**
	 * dealerCar.config must hold at least 27 entries, as the last read is index 14 + 12 = 26. The
	 * five slices overlap: config1 takes 0–14, config2 2–16, config3 6–20, config4 8–22, config5
	 * 12–26.
	 */
	void showConfig() {
		String s = "car_config" + Arrays.toString(dealerCar.config);
		System.out.println(s);
		String[] config1 = new String[15];
		String[] config2 = new String[15];
		String[] config3 = new String[15];
		String[] config4 = new String[15];
		String[] config5 = new String[15];
		for (int i = 0; i < 15; i++) {
			config1[i] = dealerCar.config[i];
			config2[i] = dealerCar.config[i + 2];
			config3[i] = dealerCar.config[i + 6];
			config4[i] = dealerCar.config[i + 8];
			config5[i] = dealerCar.config[i + 12];
		}
		Intent intent = new Intent(this, DetailConfigActivity.class);
		intent.putExtra("config1", config1);
		intent.putExtra("config2", config2);
		intent.putExtra("config3", config3);
		intent.putExtra("config4", config4);
		intent.putExtra("config5", config5);
		// telFlag 0 is sent with the configuration to DetailConfigActivity.
		intent.putExtra("telFlag", 0);
		startActivity(intent);
	}

	void refreshCar() {
		// Refreshes by car id; RefreshCarCallback handles the reply.
		RequestManager.getInstance().execute(new SingleKeyPagedRequest(dealerCar.id), new RefreshCarCallback(this));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag;

		// 返回键按下时退出页面
		if (4 == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
			exitPage();
			flag = true;
		} else {
			flag = super.dispatchKeyEvent(event);
		}

		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case Activity.RESULT_OK:
				// 页面跳转返回
				final CarDetail mCarDetail = dealerCar;
				RequestManager.getInstance().execute(new CategoryRequest(mCarDetail.id), new CarDetailLoadedCallback(this, mCarDetail));
				break;
			}
			break;
		case 2:
			switch (resultCode) {
			case Activity.RESULT_OK:
				// A null or empty "pic_info" ends handling with no message; otherwise message 6 is
				// posted carrying the new picture info.
				String modifyResultData = data.getStringExtra("pic_info");
				if ((null == modifyResultData) || ("".equals(modifyResultData))) {
					break;
				}
				
				// 发送更新车辆图片的消息
				handler.sendMessage(handler.obtainMessage(6, modifyResultData));
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_origin_detail);

		// "PreCondition" is optional, but "dealerCar" is cast without a check and initViews
		// dereferences it at once, so that argument is required.
		if (getSerializableArg("PreCondition") != null) {
			preCondition = (PreConditionData) getSerializableArg("PreCondition");
		}
		dealerCar = (CarDetail) getSerializableArg("dealerCar");
		
		initViews();
	}
	
}
