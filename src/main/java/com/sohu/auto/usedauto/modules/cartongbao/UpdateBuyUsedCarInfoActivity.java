/*
 * Edits an existing dealer car listing. onCreate fills the form from the CarDetail ("mDealerCar")
 * and PreConditionData passed in, copies its ids and codes into fields, and starts a model-year
 * lookup and a trim lookup. Picker screens report back through onActivityResult, keyed by the five
 * request codes, which updates both the visible text and the hidden code fields or view tags.
 * submitCarInfo checks the form in a fixed order and posts the first error as message 1 to
 * messageHandler. If nothing fails, it joins the values into one "|"-separated record and sends it
 * with the car's id.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.model.KeyValue;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.model.ModelItem;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.model.PreConditionData;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.dialog.DatePickerDialog;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.toast.ToastHelper;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.DetailConfigActivity;
import com.sohu.auto.usedauto.detail.TrimDataRequest;
import com.sohu.auto.usedauto.api.ModelQueryRequest;
import com.sohu.auto.usedauto.api.PairLookupRequest;
import com.sohu.auto.usedauto.common.ValidateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class UpdateBuyUsedCarInfoActivity extends BaseActivity {
	/**
	 * onActivityResult's switch uses these codes to tell which picker replied, so each value must
	 * stay distinct.
	 */
	private static final int CARMODEL_REQUESTCODE = 0;// 品牌车系
	private static final int COLOR_REQUESTCODE = 1;// 颜色
	private static final int CITY_REQUESTCODE = 2;// 城市
	private static final int PROPERTY_REQUESTCODE = 3;// 使用性质
	private static final int RELATION_REQUESTCODE = 4;// 联系方式
	private ViewGroup cityLayout;
	private ViewGroup carModelLayout;
	private ViewGroup colorLayout;
	private ViewGroup usePropertiesLayout;

	/**
	 * The package-private views and fields are read through the activity argument by the static
	 * helpers showDateDialog and submitCarInfo.
	 */
	EditText titleEditText;
	EditText kmEditText;
	EditText priceEditText;
	EditText vinEditText;
	EditText carIntroEditText;
	RadioButton yesNewCarRadioButton;
	private RadioButton noNewCarRadioButton;
	RadioButton canRelocationRadioButton;
	private RadioButton cantRelocationRadioButton;
	RadioButton yesCertificateRadioButton;
	private RadioButton noCertificateRadioButton;

	private TextView carModelTextView;
	TextView colorTextView;
	TextView cityTextView;
	TextView usePropertiesTextView;
	TextView firstLicenseDateTextView;
	TextView insuranceDateTextView;
	TextView annualInspectionDateTextView;
	TextView includeBrand;

	RelativeLayout relativeBrand;

	private String cityName;

	private ViewGroup nsLayout, byjlLayout;
	ViewGroup wgcsLayout;
	TextView nsTextView, wgcsTextView, byjlTextView;
	TextView conInforTextView;
	View carConfigDivider;
	ViewGroup carConfigLayout;
	private ViewGroup conInforLayout;
	TextView commercialInsuranceDateTextView;

	/**
	 * These hold the ids and codes that are not shown on screen. onCreate seeds them from
	 * dealerCar, onActivityResult replaces them after a pick, and submitCarInfo writes them into
	 * the record. "-" is the value used for "no code".
	 */
	String seriesId;
	String brandId;
	String modelYear;
	String carModelId;
	String carModelName;
	/**
	 * The "-" defaults are overwritten in onCreate by dealerCar.useNature, licenseProvinceCode and
	 * licenseCityCode.
	 */
	String useTypeCode = "-";
	String provinceCode = "-";
	String cityCode = "-";
	PreConditionData preCondition;

	/**
	 * Holds the chosen contact. Its brand field carries the contact's name and its series field
	 * the phone, shown as "name(phone)". Its id is written into the submitted record.
	 */
	ModelItem selectedConInfor;

	CarDetail dealerCar;
	String extraText;

	String placeholderText;

	/**
	 * The OK button runs UpdateBackAction and the cancel button runs UpdateDiscardCancelAction.
	 */
	final void showDiscardConfirmDialog() {
		ThreeButtonDialog.create(context)//
				.setMessage("确定放弃已编辑的信息吗？")//
				.setOkButton("确定", new UpdateBackAction(this))//
				.setCancelButton("取消", new UpdateDiscardCancelAction(this))//
				.show();
	}

	/**
	 * Validation errors are posted here with what = 1 and the message text as obj. The handling is
	 * done by UpdateHandler.
	 */
	Handler messageHandler = new Handler(new UpdateHandler(this));

	// index: 0 首次上牌日期, 1 保险有效期, 2 年检有效期, 3 商业保险有效期
	static void showDateDialog(UpdateBuyUsedCarInfoActivity activity, int index) {
		// year stays 0 unless the current text parses, and that 0 is what decides whether the
		// dialog gets preset.
		int month = 0;
		int year = 0;
		DatePickerDialog dialog = DatePickerDialog.create(activity.activity);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		TextView dateTextView = null;
		// Any index outside 0 to 3 leaves dateTextView null, so the dialog opens with its own
		// default.
		if (index == 0) {
			dateTextView = activity.firstLicenseDateTextView;
		} else if (1 == index) {
			dateTextView = activity.insuranceDateTextView;
		} else if (2 == index) {
			dateTextView = activity.annualInspectionDateTextView;
		} else if (3 == index) {
			dateTextView = activity.commercialInsuranceDateTextView;
		}
		if (dateTextView != null) {
			String date = dateTextView.getText().toString();
			if (!"".equals(date)) {
				// 格式如 2012年5月
				String[] parts = date.split("年");
				// For "2012年5月" the split gives ["2012", "5月"]. year becomes 2012, and month drops
				// the trailing 月 and subtracts 1, giving 4, Calendar's zero-based May. If the year
				// parses but the month does not, month stays 0 (January).
				if (parts.length >= 2) {
					try {
						year = Integer.parseInt(parts[0]);
						month = Integer.parseInt(parts[1].substring(0, parts[1].length() - 1)) - 1;
					} catch (NumberFormatException e) {
					}
				}
			}
		}
		// The dialog is preset only when a year was parsed (month 0 is January), and the day is
		// always today's. Otherwise it keeps its own default.
		if (year != 0) {
			dialog.setDate(year, month, day);
		}
		// The listener receives the same index, so the result is tied to the field the dialog was
		// opened for.
		dialog.setOkButton("确定", new PickerDateListener(activity, index)).setCancelButton("取消", new UpdateNoOpAction(activity))
				.show();
	}

	/**
	 * Expects a bracketed, comma-separated list. The first and last characters are dropped and the
	 * rest is split on ",". It needs at least 27 values, because the last window reads values[14 +
	 * 12]. A null value, an empty string or the literal text "null" falls through to the toast at
	 * the end.
	 */
	static void showCarConfig(UpdateBuyUsedCarInfoActivity activity, String config) {
		if (config != null && !"".equals(config) && !"null".equals(config)) {
			String withoutFirst = config.substring(1);
			String[] values = withoutFirst.substring(0, withoutFirst.length() - 1).split(",");
			System.out.println("car_config" + Arrays.toString(values));
			String[] config1 = new String[15];
			String[] config2 = new String[15];
			String[] config3 = new String[15];
			String[] config4 = new String[15];
			String[] config5 = new String[15];
			// The five 15-item windows overlap: config1 takes values 0–14, config2 takes 2–16,
			// config3 takes 6–20, config4 takes 8–22 and config5 takes 12–26.
			for (int i = 0; i < 15; i++) {
				config1[i] = values[i];
				config2[i] = values[i + 2];
				config3[i] = values[i + 6];
				config4[i] = values[i + 8];
				config5[i] = values[i + 12];
			}
			Intent intent = new Intent(activity, DetailConfigActivity.class);
			intent.putExtra("config1", config1);
			intent.putExtra("config2", config2);
			intent.putExtra("config3", config3);
			intent.putExtra("config4", config4);
			intent.putExtra("config5", config5);
			intent.putExtra("telFlag", 0);
			activity.startActivity(intent);
			return;
		}
		ToastHelper.show(activity.activity, "无法获取到配置信息");
	}

	/**
	 * Requests trim data for the given trim id. The reply goes to OwnerInfoCallback, which is
	 * bound to this activity.
	 */
	private void loadCarModelDetail(String carModelId) {
		RequestManager.getInstance().execute(new TrimDataRequest(carModelId), new OwnerInfoCallback(this));
	}

	/**
	 * Requests model data for the given series id. The reply goes to CityCodeCallback, which is
	 * bound to this activity.
	 */
	private void loadCarModelYears(String seriesId) {
		RequestManager.getInstance().execute(new ModelQueryRequest(seriesId), new CityCodeCallback(this));
	}

	/**
	 * Checks run in this order and stop at the first failure, so only one message is posted per
	 * tap. "不限" and "未选" are treated as the "nothing chosen" texts for color, city, use type and
	 * contact. Mileage and price are checked for emptiness first, then by ValidateUtils within the
	 * ranges quoted in their messages.
	 */
	static void submitCarInfo(UpdateBuyUsedCarInfoActivity activity) {
		if (activity.carModelId == null) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "车型不能为空"));
		} else if (activity.kmEditText.getText().toString().equals("")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "表显里程 不能为空"));
		} else if (!ValidateUtils.isValidMileage(activity.kmEditText.getText().toString())) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
					"表显里程应该填写大于等于1小于等于999999的值！"));
		} else if (activity.colorTextView.getText().toString().equals("不限")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "颜色不能为空"));
		} else if (activity.firstLicenseDateTextView.getText().toString().equals("")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "首次上牌日期不能为空"));
		} else if (activity.cityTextView.getText().toString().equals("未选")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "车牌所在地不能为空"));
		} else if (activity.usePropertiesTextView.getText().toString().equals("未选")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "车辆使用性质不能为空"));
		} else if (activity.insuranceDateTextView.getText().toString().equals("")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "保险有效期 不能为空"));
		} else if (activity.annualInspectionDateTextView.getText().toString().equals("")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "年检有效期  不能为空"));
		} else if (activity.commercialInsuranceDateTextView.getText().toString().equals("")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "商业保险有效期  不能为空"));
		} else if (activity.carIntroEditText.getText().toString().equals("")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "车况介绍 不能为空"));
		} else if (activity.priceEditText.getText().toString().equals("")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "预售价格  不能为空"));
		} else if (!ValidateUtils.isValidPrice(activity.priceEditText.getText().toString())) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
					"预售价格应该填写大于等于0.01小于等于999.99的值！"));
		} else if (activity.conInforTextView.getText().toString().equals("未选")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "联系方式不能为空"));
		} else {
			// 各项以 "|" 分隔
			StringBuffer buffer = new StringBuffer();
			buffer.append(activity.brandId);
			buffer.append("|");
			buffer.append(activity.seriesId);
			buffer.append("|");
			buffer.append(activity.modelYear);
			buffer.append("|");
			buffer.append(activity.carModelId);
			buffer.append("|");
			buffer.append(activity.carModelName);
			buffer.append("|");
			buffer.append(activity.kmEditText.getText().toString());
			buffer.append("|");
			// Color is sent as its display text, not as a code. Free-text values pass through
			// stripSeparator before being appended.
			buffer.append(ReleaseBuyUsedCarInfoActivity.stripSeparator(activity.colorTextView.getText().toString()));
			buffer.append("|");
			if (activity.yesNewCarRadioButton.isChecked()) {
				buffer.append("1");
				buffer.append("|");
			} else {
				buffer.append("0");
				buffer.append("|");
			}
			buffer.append(activity.firstLicenseDateTextView.getText().toString());
			buffer.append("|");
			buffer.append(activity.provinceCode);
			buffer.append("|");
			// An empty cityCode or "0" becomes "-". A province-only pick in onActivityResult
			// already stores "-", so it also ends up as "-".
			if (!TextUtils.isEmpty(activity.cityCode) && !"0".equals(activity.cityCode)) {
				buffer.append(activity.cityCode);
			} else {
				buffer.append("-");
			}
			buffer.append("|");
			// Optional fields that are left empty (VIN and title) are sent as "-" so that their
			// position in the record is kept.
			if (activity.vinEditText.getText().toString().equals("")) {
				buffer.append("-");
				buffer.append("|");
			} else {
				buffer.append(ReleaseBuyUsedCarInfoActivity.stripSeparator(activity.vinEditText.getText().toString()));
				buffer.append("|");
			}
			if (activity.yesCertificateRadioButton.isChecked()) {
				buffer.append("1");
				buffer.append("|");
			} else {
				buffer.append("0");
				buffer.append("|");
			}
			if ("".equals(activity.titleEditText.getText().toString())) {
				buffer.append("-|");
			} else {
				buffer.append(ReleaseBuyUsedCarInfoActivity.stripSeparator(activity.titleEditText.getText().toString()));
				buffer.append("|");
			}
			buffer.append(activity.useTypeCode);
			buffer.append("|");
			buffer.append(activity.insuranceDateTextView.getText().toString());
			buffer.append("|");
			buffer.append(activity.annualInspectionDateTextView.getText().toString());
			buffer.append("|");
			buffer.append(ReleaseBuyUsedCarInfoActivity.stripSeparator(activity.carIntroEditText.getText().toString()));
			buffer.append("|");
			buffer.append(activity.priceEditText.getText().toString());
			buffer.append("|");
			if (activity.canRelocationRadioButton.isChecked()) {
				buffer.append("1");
				buffer.append("|");
			} else {
				buffer.append("0");
				buffer.append("|");
			}
			// The dealer id comes from the application object, not from this form.
			buffer.append(activity.app.dealerId);
			buffer.append("|");
			buffer.append(activity.selectedConInfor.id);
			buffer.append("|");
			System.out.println("保养记录 : " + (String) activity.byjlTextView.getTag());
			// These three fields send the code stored in the view's tag, not the visible text. The
			// tag is set only for recognised codes in onCreate or by a pick, so a tag that was
			// never set is sent as "-".
			if (TextUtils.isEmpty((String) activity.byjlTextView.getTag())) {
				buffer.append("-");
			} else {
				buffer.append((String) activity.byjlTextView.getTag());
			}
			buffer.append("|");
			System.out.println("外观成色 : " + (String) activity.wgcsTextView.getTag());
			if (TextUtils.isEmpty((String) activity.wgcsTextView.getTag())) {
				buffer.append("-");
			} else {
				buffer.append((String) activity.wgcsTextView.getTag());
			}
			buffer.append("|");
			System.out.println("内饰状况 : " + (String) activity.nsTextView.getTag());
			if (TextUtils.isEmpty((String) activity.nsTextView.getTag())) {
				buffer.append("-");
			} else {
				buffer.append((String) activity.nsTextView.getTag());
			}
			buffer.append("|");
			if (activity.commercialInsuranceDateTextView.getText().toString().length() == 0) {
				activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
						"商业保险有效期还没有填写，请填写！"));
			} else {
				buffer.append(activity.commercialInsuranceDateTextView.getText().toString());
				buffer.append("|");
				buffer.append("-");
				System.out.println("keyBuffer : " + buffer.toString());
				// The record is sent for dealerCar.id, the car this screen opened with.
				RequestManager.getInstance().execute(
						new PairLookupRequest(buffer.toString(), activity.dealerCar.id),
						new UpdateSuccessCallback(activity));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case CARMODEL_REQUESTCODE:
			switch (resultCode) {
			case Activity.RESULT_OK:
				seriesId = data.getStringExtra("seriesIdString");
				String seriesNameString = data.getStringExtra("seriesNameString");
				brandId = data.getStringExtra("brandIdString");
				String brandNameString = data.getStringExtra("brandNameString");
				KeyValue KeyVlue = (KeyValue) data.getSerializableExtra("carModelDetail");
				NumberedGroup numberedGroup = (NumberedGroup) data.getSerializableExtra("carModelYears");
				// The display name is the brand name without its first two characters, then the
				// series name, the year sortKey followed by "款", two spaces and the trim's value.
				carModelName = brandNameString.substring(2) + " " + seriesNameString + numberedGroup.sortKey + "款  " + KeyVlue.value;

				System.out.println("mSeriesIdString : " + seriesId);
				System.out.println("mSeriesNameString : " + seriesNameString);
				System.out.println("mBrandIdString : " + brandId);
				System.out.println("mBrandNameString : " + brandNameString);
				System.out.println("carModelDetail : " + KeyVlue.value);

				modelYear = numberedGroup.sortKey;
				carModelId = KeyVlue.key;
				carModelTextView.setText(carModelName);

				// A new pick repeats both lookups from onCreate for the new series and trim.
				loadCarModelYears(seriesId);

				loadCarModelDetail(KeyVlue.key);
				break;
			case Activity.RESULT_CANCELED:
				break;
			}
			break;
		case COLOR_REQUESTCODE:
			switch (resultCode) {
			case Activity.RESULT_OK:
				// Only flag 0 is applied. Index -1 means the color was typed in and arrives in
				// "other". Any other index selects from app.carColors and shows that Pair's second
				// element.
				int flag = data.getIntExtra("flag", 0);
				int index = data.getIntExtra("index", 0);
				String other = data.getStringExtra("other");
				if (flag == 0) {
					if (index == -1) {
						colorTextView.setText(other);
					} else {
						colorTextView.setText((CharSequence) ((Pair) app.carColors.get(index)).second);
					}
				}

				break;
			case Activity.RESULT_CANCELED:
				break;
			}
			break;
		case CITY_REQUESTCODE:
			switch (resultCode) {
			case Activity.RESULT_OK:

				int p = data.getIntExtra("province", 0);
				int c = data.getIntExtra("city", -1);
				// When c is -1, the pick is a whole province: its name and code are taken from
				// app.provinces[p] and the city code is reset to "-". Otherwise app.cities[p] is
				// the list for province p, the city comes from position c in it, and the province
				// code is still read from app.provinces[p]. In each ListQuery the name is read
				// from province and the code from city.
				if (-1 == c) {
					cityName = ((ListQuery) app.provinces.get(p)).province;
					provinceCode = ((ListQuery) app.provinces.get(p)).city;
					cityCode = "-";
				} else {
					cityName = ((ListQuery) ((ArrayList) app.cities.get(p)).get(c)).province;
					cityCode = ((ListQuery) ((ArrayList) app.cities.get(p)).get(c)).city;
					provinceCode = ((ListQuery) app.provinces.get(p)).city;
				}
				cityTextView.setText(cityName);
				break;
			case Activity.RESULT_CANCELED:
				break;
			}
			break;
		case PROPERTY_REQUESTCODE:
			switch (resultCode) {
			case Activity.RESULT_OK:
				int flag = data.getIntExtra("flag", 0);
				int index = data.getIntExtra("index", 0);
				boolean isOBDChecked = data.getBooleanExtra("OBD", false);
				// The flag selects the list that index points into. Flag 7 changes nothing. Flag 8
				// sets the use text and useTypeCode from the Pair. Flags 18, 19 and 20 store the
				// Pair's first element as the tag that submitCarInfo reads.
				if (7 == flag) {
				} else if (8 == flag) { // 使用性质
					usePropertiesTextView.setText((CharSequence) ((Pair) app.carUseProperties.get(index)).second);
					useTypeCode = (String) ((Pair) app.carUseProperties.get(index)).first;
				} else if (18 == flag) { // 内饰状况
					nsTextView.setText((CharSequence) ((Pair) app.carDamageStates.get(index)).second);
					nsTextView.setTag(((Pair) app.carDamageStates.get(index)).first);
					System.out.println("内饰状况 : " + ((Pair) app.carDamageStates.get(index)).first);
				} else if (19 == flag) { // 外观成色
					wgcsTextView.setText((CharSequence) ((Pair) app.carConditions.get(index)).second);
					wgcsTextView.setTag(((Pair) app.carConditions.get(index)).first);
					System.out.println("外观成色 : " + ((Pair) app.carConditions.get(index)).first);
				} else if (20 == flag) {// 保养记录
					byjlTextView.setText((CharSequence) ((Pair) app.maintenanceTypes.get(index)).second);
					byjlTextView.setTag(((Pair) app.maintenanceTypes.get(index)).first);
					System.out.println("保养记录 : " + ((Pair) app.maintenanceTypes.get(index)).first);
				}
				break;
			case Activity.RESULT_CANCELED:
				break;
			}
			break;
		case RELATION_REQUESTCODE:
			switch (resultCode) {
			case Activity.RESULT_OK:
				// Only RESULT_OK is handled here. The picked item replaces the contact built in
				// onCreate, and its id becomes the record's contact field.
				int i = data.getIntExtra("index", 0);
				// index is read as a position in preCondition.salesmen.
				selectedConInfor = (ModelItem) preCondition.salesmen.get(i);
				conInforTextView.setText(selectedConInfor.brand + "(" + selectedConInfor.series + ")");
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires the window feature to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_update_buy_used_car_info);

		// Both arguments must be present. dealerCar is dereferenced at once, and its useNature,
		// flag3, relocation and source fields are compared with equals, so they must be non-null.
		preCondition = (PreConditionData) getSerializableArg("PreCondition");
		dealerCar = (CarDetail) getSerializableArg("mDealerCar");
		brandId = dealerCar.brandId;
		seriesId = dealerCar.modelId;
		modelYear = dealerCar.modelYear;
		carModelId = dealerCar.trimmId;
		carModelName = dealerCar.enterTrimmName;
		provinceCode = dealerCar.licenseProvinceCode;
		cityCode = dealerCar.licenseCityCode;
		useTypeCode = dealerCar.useNature;
		// The contact is rebuilt from the salesman fields so that an update can be submitted
		// without opening the contact picker.
		selectedConInfor = new ModelItem();
		selectedConInfor.id = dealerCar.salesmanId;
		selectedConInfor.brand = dealerCar.salesmanName;
		selectedConInfor.series = dealerCar.salesmanPhone;

		cityLayout = (ViewGroup) findViewById(R.id.cityLayout);
		carModelLayout = (ViewGroup) findViewById(R.id.carModelLayout);
		colorLayout = (ViewGroup) findViewById(R.id.colorLayout);
		usePropertiesLayout = (ViewGroup) findViewById(R.id.usePropertiesLayout);
		conInforLayout = (ViewGroup) findViewById(R.id.conInforLayout);
		carConfigDivider = (View) findViewById(R.id.carConfigDivider);
		// The car-configuration row and its divider start hidden, even though a click listener is
		// attached to that row later.
		carConfigDivider.setVisibility(View.GONE);
		carConfigLayout = (ViewGroup) findViewById(R.id.carConfigLayout);
		carConfigLayout.setVisibility(View.GONE);
		cityTextView = (TextView) findViewById(R.id.cityTextView);
		String city = dealerCar.licenseCity;
		// The area name is appended to the city only when it is present and is neither "0" nor
		// "-".
		if (!TextUtils.isEmpty(dealerCar.areaName) && !"0".equals(dealerCar.areaName) && !"-".equals(dealerCar.areaName)) {
			city = city + dealerCar.areaName;
		}
		cityTextView.setText(city);

		conInforTextView = (TextView) findViewById(R.id.conInforTextView);
		conInforTextView.setText(dealerCar.salesmanName + "(" + dealerCar.salesmanPhone + ")");

		carModelTextView = (TextView) findViewById(R.id.carModelTextView);
		carModelTextView.setText(dealerCar.enterTrimmName);

		colorTextView = (TextView) findViewById(R.id.colorTextView);
		colorTextView.setText(dealerCar.color);

		usePropertiesTextView = (TextView) findViewById(R.id.usePropertiesTextView);
		// useNature codes "0" to "4" map to labels. Any other code leaves the layout's default
		// text, while useTypeCode still holds the raw code.
		if (dealerCar.useNature.equals("0")) {
			usePropertiesTextView.setText("家用");
		} else if (dealerCar.useNature.equals("1")) {
			usePropertiesTextView.setText("营运");
		} else if (dealerCar.useNature.equals("2")) {
			usePropertiesTextView.setText("营转非");
		} else if (dealerCar.useNature.equals("3")) {
			usePropertiesTextView.setText("租赁");
		} else if (dealerCar.useNature.equals("4")) {
			usePropertiesTextView.setText("其他");
		}

		firstLicenseDateTextView = (TextView) findViewById(R.id.firstLicenseDateTextView);
		firstLicenseDateTextView.setText(dealerCar.firstLicenseDate);
		insuranceDateTextView = (TextView) findViewById(R.id.insuranceDateTextView);
		insuranceDateTextView.setText(dealerCar.insuranceDate);

		annualInspectionDateTextView = (TextView) findViewById(R.id.annualInspectionDateTextView);
		annualInspectionDateTextView.setText(dealerCar.annualInspection);

		commercialInsuranceDateTextView = (TextView) findViewById(R.id.syxDateTextView);
		commercialInsuranceDateTextView.setText(dealerCar.syx);
		nsLayout = (ViewGroup) findViewById(R.id.nsLayout);
		nsTextView = (TextView) findViewById(R.id.nsTextView);
		// Known codes set both the text and the tag. Any other value clears the text and sets no
		// tag, so the field is submitted as "-" unless it is picked again.
		if ("0".equals(dealerCar.ns)) {
			nsTextView.setText("完好");
			nsTextView.setTag("0");
		} else if ("1".equals(dealerCar.ns)) {
			nsTextView.setText("有破损");
			nsTextView.setTag("1");
		} else {
			nsTextView.setText("");
		}

		wgcsLayout = (ViewGroup) findViewById(R.id.wgcsLayout);
		wgcsTextView = (TextView) findViewById(R.id.wgcsTextView);
		if ("0".equals(dealerCar.wgcs)) {
			wgcsTextView.setText("极新");
			wgcsTextView.setTag("0");
		} else if ("1".equals(dealerCar.wgcs)) {
			wgcsTextView.setText("较新");
			wgcsTextView.setTag("1");
		} else if ("2".equals(dealerCar.wgcs)) {
			wgcsTextView.setText("一般");
			wgcsTextView.setTag("2");
		} else if ("3".equals(dealerCar.wgcs)) {
			wgcsTextView.setText("较差");
			wgcsTextView.setTag("3");
		} else {
			wgcsTextView.setText("");
		}

		titleEditText = (EditText) findViewById(R.id.titleEditText);
		titleEditText.setText(dealerCar.title);

		byjlLayout = (ViewGroup) findViewById(R.id.byjlLayout);
		byjlTextView = (TextView) findViewById(R.id.byjlTextView);
		if ("0".equals(dealerCar.byjl)) {
			byjlTextView.setText("4S店定期保养");
			byjlTextView.setTag("0");
		} else if ("1".equals(dealerCar.byjl)) {
			byjlTextView.setText("非4S店定期保养");
			byjlTextView.setTag("1");
		} else if ("2".equals(dealerCar.byjl)) {
			byjlTextView.setText("无定期保养");
			byjlTextView.setTag("2");
		} else {
			byjlTextView.setText("");
		}

		kmEditText = (EditText) findViewById(R.id.kmEditText);
		kmEditText.setText(dealerCar.mileage);
		vinEditText = (EditText) findViewById(R.id.vinEditText);
		vinEditText.setText(dealerCar.vin);
		carIntroEditText = (EditText) findViewById(R.id.carIntroduceEditText);
		carIntroEditText.setText(dealerCar.remark);
		priceEditText = (EditText) findViewById(R.id.priceEditText);
		priceEditText.setText(dealerCar.salePrice);

		yesNewCarRadioButton = (RadioButton) findViewById(R.id.yesNewCarRadioButton);
		noNewCarRadioButton = (RadioButton) findViewById(R.id.noNewCarRadioButton);
		// Both buttons of each pair are set explicitly. Only a value of "1" checks the "yes"
		// button, and anything else checks the other one.
		if (dealerCar.flag3.equals("1")) {
			yesNewCarRadioButton.setChecked(true);
			noNewCarRadioButton.setChecked(false);
		} else {
			yesNewCarRadioButton.setChecked(false);
			noNewCarRadioButton.setChecked(true);
		}

		canRelocationRadioButton = (RadioButton) findViewById(R.id.canRelocationRadioButton);
		cantRelocationRadioButton = (RadioButton) findViewById(R.id.cantRelocationRadioButton);
		if (dealerCar.relocation.equals("1")) {
			canRelocationRadioButton.setChecked(true);
			cantRelocationRadioButton.setChecked(false);
		} else {
			canRelocationRadioButton.setChecked(false);
			cantRelocationRadioButton.setChecked(true);
		}

		yesCertificateRadioButton = (RadioButton) findViewById(R.id.yesCertificateRadioButton);
		noCertificateRadioButton = (RadioButton) findViewById(R.id.noCertificateRadioButton);
		if (dealerCar.source.equals("1")) {
			yesCertificateRadioButton.setChecked(true);
			noCertificateRadioButton.setChecked(false);
		} else {
			yesCertificateRadioButton.setChecked(false);
			noCertificateRadioButton.setChecked(true);
		}
		// 品牌
		includeBrand = (TextView) findViewById(R.id.includeBrand);
		relativeBrand = (RelativeLayout) findViewById(R.id.relativeBrand);

		// Starts the model-year lookup for the car's stored series. The trim lookup is started at
		// the end of onCreate with dealerCar.trimmId.
		loadCarModelYears(seriesId);

		// 保养记录
		byjlLayout.setOnClickListener(new MaintenanceRecordAction(this));
		// 外观成色
		wgcsLayout.setOnClickListener(new ExteriorColorAction(this));
		// 内饰状况
		nsLayout.setOnClickListener(new InteriorConditionAction(this));
		// 车辆配置属性
		carConfigLayout.setOnClickListener(new UpdatePhotoAction(this));

		// Each date view gets its own listener class. The three layout rows after them open the
		// city, brand and color pickers.
		firstLicenseDateTextView.setOnClickListener(new SendZeroMessageAction(this));
		insuranceDateTextView.setOnClickListener(new SendOneMessageAction(this));
		annualInspectionDateTextView.setOnClickListener(new PageTwoAction(this));
		commercialInsuranceDateTextView.setOnClickListener(new SubmitClickListener(this));
		cityLayout.setOnClickListener(new CityListAction(this));
		carModelLayout.setOnClickListener(new BrandListAction(this));
		colorLayout.setOnClickListener(new ColorListAction(this));
		usePropertiesLayout.setOnClickListener(new UsageListAction(this));

		// Each radio button of a pair has its own listener.
		yesNewCarRadioButton.setOnCheckedChangeListener(new SwitchListenerA(this));
		noNewCarRadioButton.setOnCheckedChangeListener(new SwitchListenerB(this));

		canRelocationRadioButton.setOnCheckedChangeListener(new SwitchListenerC(this));
		cantRelocationRadioButton.setOnCheckedChangeListener(new SwitchListenerD(this));

		yesCertificateRadioButton.setOnCheckedChangeListener(new SwitchListenerE(this));
		noCertificateRadioButton.setOnCheckedChangeListener(new SwitchListenerF(this));

		// 联系方式
		conInforLayout.setOnClickListener(new ContactTypeClickListener(this));

		TitleNavBarView navBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		navBarView.setTitle("更新信息");
		// Cancel and update in the title bar are handled by separate action objects bound to this
		// activity.
		navBarView.showCancelWithImage("取消", R.drawable.btn_text_2_3, new ActivityDelegateAction(this));
		navBarView.showOkWithImage("更新", R.drawable.btn_text_2_3, new UpdateConfirmAction(this));
		loadCarModelDetail(dealerCar.trimmId);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed (true is returned), so the activity is not finished directly. The
		// discard dialog handles the outcome, and all other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showDiscardConfirmDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
