/*
 * Collects a want-to-buy post: area, price, car model, car age, colour, free text, name, phone and
 * personal or merchant seller. Each row's click listener opens a picker. onActivityResult turns
 * the picker's reply, keyed by request code 0 to 3, into display text and the ids stored on the
 * activity. submit checks the city, name and phone in that order and reports the first failure as
 * handler message 0. It then packs every field into one "|"-separated string for a
 * ParametersRequest and passes a CarInfo summary to the save listener. Pressing back asks before
 * discarding the form.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.car2.ParametersRequest;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.common.ValidateUtils;

public class ReleaseAskTobuyInfoActivity extends BaseActivity {

	/**
	 * An empty string stands for no brand or series limit. A brand-unlimited pick resets both ids
	 * to it.
	 */
	String brandId = "";
	String seriesId = "";
	String brandName = "";
	String seriesName = "";
	private String selectedArea;
	private String selectedCarModel;
	private ViewGroup cityLayout;
	private ViewGroup priceLayout;
	private ViewGroup carModelLayout;
	private ViewGroup carAgeLayout;
	private ViewGroup colorLayout;
	TextView cityTextView;
	TextView priceTextView;
	private TextView carModelTextView;
	TextView carAgeTextView;
	TextView colorTextView;
	EditText otherEditText;
	EditText nameEditText;
	EditText phoneEditText;
	RadioButton personalRadioButton;
	private RadioButton merchantRadioButton;
	/**
	 * Copied from the "flag" extra, default 0.
	 */
	int entryFlag = 0;

	/**
	 * Null until an area is picked. Nationwide or province-only picks leave the names null and set
	 * the ids to "-1".
	 */
	String provinceName;
	String cityName;
	String provinceId;
	String cityId;
	
	/**
	 * Validation errors are sent as message 0, with the error text as the message object.
	 */
	final Handler handler = new Handler(new ReleaseAskToBuyHandlerCallback(this));

	/**
	 * Confirming runs ReleaseAskToBuyFinishAction; cancelling runs ReleaseAskToBuyEmptyAction.
	 */
	final void showDiscardDialog() {

		final ThreeButtonDialog dialog = ThreeButtonDialog.create(context)
				.setMessage("确定放弃已编辑的信息吗？").setOkButton("确定", new ReleaseAskToBuyFinishAction(this))
				.setCancelButton("取消", new ReleaseAskToBuyEmptyAction(this));
		dialog.show();
	}

	static void submit(ReleaseAskTobuyInfoActivity activity) {
		// The city text must not read "不限" or "全国". A nationwide pick sets exactly "全国", so it is
		// rejected here.
		if (!activity.cityTextView.getText().toString().equals("不限")
				&& !activity.cityTextView.getText().toString().equals("全国")) {
			// Only the first failing check is reported, and nothing is sent.
			if (activity.nameEditText.getText().toString().equals("")) {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, "姓名不能为空"));
			} else if (activity.phoneEditText.getText().toString().equals("")) {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, "手机号不能为空"));
			} else if (!ValidateUtils.isMobile(activity.phoneEditText.getText().toString())) {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入正确的手机号"));
			} else {
				// all fields go out as one "|"-separated string; the price is sent as upper bound, then lower bound
				final StringBuffer buffer = new StringBuffer();
				buffer.append(activity.provinceId);
				buffer.append("|");
				buffer.append(activity.cityId);
				buffer.append("|");
				buffer.append(activity.brandId);
				buffer.append("|");
				buffer.append(activity.seriesId);
				buffer.append("|");
				// Four price forms. "不限" sends "-1|-1|", "3万以以内" sends "3|-1|", and "50万以上" sends
				// "-1|50|". Any other text must contain "-". For example "5-10万" becomes "5-10",
				// splits into 5 and 10, and sends "10|5|". Text with no "-" makes split()[1]
				// throw.
				if (activity.priceTextView.getText().toString().equals("不限")) {
					buffer.append("-1");
					buffer.append("|");
					buffer.append("-1");
					buffer.append("|");
				} else if (activity.priceTextView.getText().toString().equals("3万以内")) {
					buffer.append("3");
					buffer.append("|");
					buffer.append("-1");
					buffer.append("|");
				} else if (activity.priceTextView.getText().toString().equals("50万以上")) {
					buffer.append("-1");
					buffer.append("|");
					buffer.append("50");
					buffer.append("|");
				} else {
					final String priceRange = activity.priceTextView.getText().toString().replace("万", "");
					buffer.append(priceRange.split("-")[1]);
					buffer.append("|");
					buffer.append(priceRange.split("-")[0]);
					buffer.append("|");
				}
				// Only the first character is sent, so a text like "5年以内" sends "5". "不限" sends an
				// empty field.
				final String carAge = activity.carAgeTextView.getText().toString();
				if (carAge.equals("不限")) {
					buffer.append("|");
				} else {
					buffer.append(carAge.substring(0, 1));
					buffer.append("|");
				}
				final String color = activity.colorTextView.getText().toString();
				if (color.equals("不限")) {
					buffer.append("|");
				} else {
					// "|" is removed from free text so it cannot shift the later fields. The phone
					// is not stripped, because isMobile has already checked it.
					buffer.append(color.replace("|", ""));
					buffer.append("|");
				}
				final String other = activity.otherEditText.getText().toString();
				if (other.equals("")) {
					buffer.append("|");
				} else {
					buffer.append(other.replace("|", ""));
					buffer.append("|");
				}
				buffer.append(activity.nameEditText.getText().toString().replace("|", ""));
				buffer.append("|");
				buffer.append(activity.phoneEditText.getText().toString());
				buffer.append("|");
				// 0 is sent for a personal seller; any other state of the radio pair sends 1.
				if (activity.personalRadioButton.isChecked()) {
					buffer.append("0");
					buffer.append("|");
				} else {
					buffer.append("1");
					buffer.append("|");
				}
				// The token is the last field and has no separator after it. When logged out, the
				// string ends with "|".
				if (RequestManager.getInstance().getUserToken() != null) {
					buffer.append(RequestManager.getInstance().getUserToken());
				}
				// Holds display names rather than ids. The save listener gets it with the request.
				final CarInfo info = new CarInfo();
				info.brand = activity.brandName;
				info.model = activity.seriesName;
				info.province = activity.provinceName;
				info.city = activity.cityName;
				info.price = activity.priceTextView.getText().toString();
				RequestManager.getInstance().execute(new ParametersRequest(buffer.toString()),
						new ReleaseAskToBuySaveListener(activity, info));
			}
		} else {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请选择车源所在城市"));
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request codes: 0 is the brand and series picker, 1 is a price or age list, 2 is the area
		// picker and 3 is colour. A non-OK result leaves the form unchanged.
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case RESULT_OK:
				final String seriesIdString = intent.getStringExtra("seriesIdString");
				seriesName = intent.getStringExtra("seriesNameString");
				final String brandIdString = intent.getStringExtra("brandIdString");
				brandName = intent.getStringExtra("brandNameString");

				final boolean brandUnlimited = intent.getBooleanExtra("brandUnlimit", false);
				final boolean seriesUnlimited = intent.getBooleanExtra("seriesUnlimit", false);
				// Brand-unlimited clears both ids. Series-unlimited keeps the brand id and shows
				// brandName without its first two characters, so brandName must be at least two
				// characters long. Otherwise both ids and the series name are used.
				if (brandUnlimited) {
					selectedCarModel = "品牌不限";
					brandId = "";
					seriesId = "";
				} else if (seriesUnlimited) {
					selectedCarModel = brandName.substring(2);
					brandId = brandIdString;
					seriesId = "";
				} else {
					selectedCarModel = seriesName;
					brandId = brandIdString;
					seriesId = seriesIdString;
				}

				// These debug lines go to standard output.
				System.out.println("mSeriesIdString : " + seriesIdString);
				System.out.println("mSeriesNameString : " + seriesName);
				System.out.println("mBrandIdString : " + brandIdString);
				System.out.println("mBrandNameString : " + brandName);
				carModelTextView.setText(selectedCarModel);
				break;
			}
			break;
		case 1:
			switch (resultCode) {
			case RESULT_OK:
				final int flag = intent.getIntExtra("flag", 0);
				final int index = intent.getIntExtra("index", 0);
				// The flag says which list the index refers to: 1 means price ranges and 10 means
				// vehicle ages. The Pair's second value is the text shown. Other flags change
				// nothing.
				if (1 == flag) {
					priceTextView.setText((String) ((Pair) app.priceRanges.get(index)).second);
				} else if (10 == flag) {
					carAgeTextView.setText((String) ((Pair) app.vehicleAges.get(index)).second);
				}
				break;
			}
			break;
		case 2:
			switch (resultCode) {
			case RESULT_OK:
				final int pro = intent.getIntExtra("province", 0);
				final int city = intent.getIntExtra("city", 0);
				final boolean nationwide = intent.getBooleanExtra("nationwide", false);
				final boolean unlimit = intent.getBooleanExtra("unLimit", false);
				// Nationwide shows "全国" and sets both ids to -1. Province-unlimited shows the
				// province name, but both ids are still -1, so no province id is sent.
				if (nationwide) {
					selectedArea = "全国";
					provinceName = null;
					cityName = null;
					provinceId = "-1";
					cityId = "-1";
				} else if (unlimit) {
					cityName = null;
					selectedArea = ((ListQuery) app.provinces.get(pro)).province;
					provinceName = ((ListQuery) app.provinces.get(pro)).province;
					provinceId = "-1";
					cityId = "-1";
				} else {
					// A province with a nonzero city count has cities to pick from. City entries keep
					// their name in province and their id in city, like the province list.
					// Otherwise only the province is used and the city id is -1.
					if (((ListQuery) app.provinces.get(pro)).cityCount != 0) {
						selectedArea = ((ListQuery) ((ArrayList) app.cities.get(pro)).get(city)).province;
						provinceName = ((ListQuery) app.provinces.get(pro)).province;
						provinceId = ((ListQuery) app.provinces.get(pro)).city;
						cityId = ((ListQuery) ((ArrayList) app.cities.get(pro)).get(city)).city;
						cityName = ((ListQuery) ((ArrayList) app.cities.get(pro)).get(city)).province;
					} else {
						selectedArea = ((ListQuery) app.provinces.get(pro)).province;
						provinceName = ((ListQuery) app.provinces.get(pro)).province;
						provinceId = ((ListQuery) app.provinces.get(pro)).city;
						cityId = "-1";
						cityName = null;
					}
				}
				cityTextView.setText(selectedArea);
				break;
			}
			break;
		case 3:
			switch (resultCode) {
			case RESULT_OK:
				final int flag = intent.getIntExtra("flag", 0);
				final int index = intent.getIntExtra("index", 0);
				// Only flag 0 is handled. An index of -1 means the user typed a colour, which
				// arrives in the "other" extra.
				if (flag == 0) {
					if (-1 != index) {
						colorTextView.setText((String) ((Pair) app.carColors.get(index)).second);
					} else {
						final String otherColor = intent.getStringExtra("other");
						colorTextView.setText(otherColor);
					}
				}
				break;
			}
			break;
		}

	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_release_ask_to_buy_info);
		entryFlag = getIntent().getIntExtra("flag", 0);

		// ------------- state 1 -------------------

		cityLayout = (ViewGroup) findViewById(R.id.cityLayout);
		priceLayout = (ViewGroup) findViewById(R.id.priceLayout);
		carModelLayout = (ViewGroup) findViewById(R.id.carModelLayout);
		carAgeLayout = (ViewGroup) findViewById(R.id.carAgeLayout);
		colorLayout = (ViewGroup) findViewById(R.id.colorLayout);
		cityTextView = (TextView) findViewById(R.id.cityTextView);
		priceTextView = (TextView) findViewById(R.id.priceTextView);
		carModelTextView = (TextView) findViewById(R.id.carModelTextView);
		carAgeTextView = (TextView) findViewById(R.id.carAgeTextView);
		colorTextView = (TextView) findViewById(R.id.colorTextView);
		otherEditText = (EditText) findViewById(R.id.otherEditText);
		nameEditText = (EditText) findViewById(R.id.nameEditText);
		phoneEditText = (EditText) findViewById(R.id.phoneEditText);
		personalRadioButton = (RadioButton) findViewById(R.id.personalRadioButton);
		merchantRadioButton = (RadioButton) findViewById(R.id.merchantRadioButton);

		// ----------- state -common ------------------

		cityLayout.setOnClickListener(new ReleaseAskToBuyCityAction(this));

		priceLayout.setOnClickListener(new ReleaseAskToBuyPriceAction(this));
		carModelLayout.setOnClickListener(new ReleaseAskToBuyBrandAction(this));
		carAgeLayout.setOnClickListener(new ReleaseAskToBuyAgeAction(this));
		colorLayout.setOnClickListener(new ReleaseAskToBuyColorAction(this));
		// The two radio buttons get separate change listeners. submit only reads
		// personalRadioButton.
		personalRadioButton.setOnCheckedChangeListener(new ReleaseAskToBuyCheckedChangeListener(this));
		merchantRadioButton.setOnCheckedChangeListener(new ReleaseAskToBuyCheckedListener(this));

		final TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("发布求购信息");
		titleNavBarView.showCancelWithImage("取消", R.drawable.btn_text_2_3, new ReleaseAskToBuyRefreshAction(this));
		titleNavBarView.showOkWithImage("提交", R.drawable.btn_text_2_3, new ReleaseAskToBuyClearAction(this));

	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back never closes the screen directly. It shows the discard dialog and returns true to
		// consume the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			showDiscardDialog();

		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

}
