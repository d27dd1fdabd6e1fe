/*
 * Collects the details of a car to be sold on one form, checks them and passes a "|" separated
 * record to UploadPicActivity. onCreate binds the views, presets the city from app settings and
 * attaches listeners that open pickers. Picker results come back through onActivityResult, which
 * writes display text into each view and a server key into the view's tag. submitCarInfo reads
 * those texts and tags in a fixed order to build the record, or posts the first validation message
 * to handler. showDateDialog and showCarConfig are static helpers that take the activity as a
 * parameter, and confirmExit runs on the back key so edits are not dropped silently.
 */
package com.sohu.auto.usedauto.modules.sellcar;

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
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.ActivityStack;
import com.sohu.auto.usedauto.common.ValidateUtils;
import com.sohu.auto.usedauto.model.KeyValue;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.dialog.DatePickerDialog;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.base.toast.ToastHelper;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.DetailConfigActivity;
import com.sohu.auto.usedauto.detail.TrimDataRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Form state lives in the views themselves: the visible text says whether a choice was made, and
 * the view tag carries the key that submitCarInfo puts into the record.
 */
public class ReleaseSellCarInfoActivity extends BaseActivity {
	private ViewGroup cityLayout;
	private ViewGroup brandModelLayout;
	private ViewGroup colorLayout;
	private ViewGroup isNewCarLayout;
	private ViewGroup usePropertiesLayout;
	private ViewGroup carIntroduceLayout;
	private ViewGroup relocationLayout;
	private ViewGroup sexLayout;
	TextView cityTextView;
	TextView brandModelTextView;
	TextView colorTextView;
	TextView usePropertiesTextView;
	TextView carIntroduceTextView;
	TextView firstRegisterDateTextView;
	TextView insuranceDateTextView;
	TextView annualInspectionDateTextView;
	EditText mileageEditText;
	EditText priceEditText;
	EditText nameEditText;
	EditText phoneEditText;
	EditText addressEditText;
	TextView commercialInsuranceDateTextView;

	// 車輛配置
	ViewGroup carConfigLayout;
	private ViewGroup interiorLayout;
	TextView interiorTextView;
	private ViewGroup exteriorColorLayout;
	TextView exteriorColorTextView;
	private ViewGroup maintenanceRecordLayout;
	TextView maintenanceRecordTextView;
	View carConfigDivider;
	// End 車輛配置

	EditText titleEditText;
	RadioButton yesNewCarRadioButton;
	private RadioButton noNewCarRadioButton;
	RadioButton canRelocationRadioButton;
	private RadioButton cantRelocationRadioButton;
	RadioButton maleRadioButton;
	private RadioButton femaleRadioButton;
	RadioButton drivingLicenseYesRadioButton;
	RadioButton drivingLicenseHalfRadioButton;
	RadioButton drivingLicenseLostRadioButton;

	RadioButton drivingPermitYesRadioButton;
	RadioButton drivingPermitHalfRadioButton;
	RadioButton drivingPermitLostRadioButton;

	RadioButton invoiceYesRadioButton;
	RadioButton invoiceHalfRadioButton;
	RadioButton invoiceLostRadioButton;

	/**
	 * brandModelTextView starts with this text. confirmExit and submitCarInfo compare the views
	 * against the literal "未选", so changing the placeholder here alone would make an empty choice
	 * look filled.
	 */
	String brandModelName = "未选";
	/**
	 * City text shown when the form opened, either app.cityName or the placeholder. confirmExit
	 * counts only a different city as an edit.
	 */
	private String initialCityName;
	private String cityName = "未选";
	private boolean hasSelectedCity = false;

	String unusedText;

	/**
	 * Charset used only to URL-encode the color for a log line in submitCarInfo. URLEncoder.encode
	 * with a charset name declares UnsupportedEncodingException, which is why submitCarInfo
	 * catches it.
	 */
	String encoding = "gbk";

	/**
	 * Read from the launching intent's "finish" extra in onCreate, default 0, and passed on
	 * unchanged as "finish" to UploadPicActivity.
	 */
	int finishFlag = 0;

	/**
	 * Set by submitCarInfo from the three document radio groups. Each is true only when its first
	 * button is checked, and keeps its previous value if no button in its group is checked. They
	 * are sent as the xsz, djz and gcfp extras.
	 */
	boolean drivingPermitChecked = false;
	boolean drivingLicenseChecked = false;
	boolean invoiceChecked = false;

	/**
	 * submitCarInfo posts message 1 here with the validation text as its object, and
	 * ReleaseSellCarInfoHandler receives it.
	 */
	Handler handler = new Handler(new ReleaseSellCarInfoHandler(this));

	final void confirmExit() {
		// Thirteen fields are compared against their start state. The title, the commercial
		// insurance date, the radio buttons and the condition rows are not among them, so changing
		// only those closes the screen without asking.
		boolean hasUnsavedData = !cityTextView.getText().toString().equals(initialCityName);
		hasUnsavedData = hasUnsavedData || !"未选".equals(brandModelTextView.getText().toString());
		hasUnsavedData = hasUnsavedData || mileageEditText.getText().toString().length() != 0;
		hasUnsavedData = hasUnsavedData || !"未选".equals(colorTextView.getText().toString());
		hasUnsavedData = hasUnsavedData || firstRegisterDateTextView.getText().toString().length() != 0;
		hasUnsavedData = hasUnsavedData || !"未选".equals(usePropertiesTextView.getText().toString());
		hasUnsavedData = hasUnsavedData || insuranceDateTextView.getText().toString().length() != 0;
		hasUnsavedData = hasUnsavedData || annualInspectionDateTextView.getText().toString().length() != 0;
		hasUnsavedData = hasUnsavedData || carIntroduceTextView.getText().toString().length() != 0;
		hasUnsavedData = hasUnsavedData || priceEditText.getText().toString().length() != 0;
		hasUnsavedData = hasUnsavedData || nameEditText.getText().toString().length() != 0;
		hasUnsavedData = hasUnsavedData || phoneEditText.getText().toString().length() != 0;
		hasUnsavedData = hasUnsavedData || addressEditText.getText().toString().length() != 0;
		// When an edit is found, closing waits for the dialog's OK action; cancel leaves the form
		// as it is.
		if (hasUnsavedData) {
			ThreeButtonDialog.create(context).setMessage("确定放弃已编辑的信息吗？")
					.setOkButton("确定", new ReleaseSellCarCloseAction(this))
					.setCancelButton("取消", new ReleaseSellCarDisabledAction(this)).show();
		} else {
			// This activity was pushed onto ActivityStack in onCreate, so the stack performs the
			// finish. The exit transition is applied afterwards.
			ActivityStack.getInstance().finishActivity(this);
			ActivityTransitions.overrideExit(this);
		}
	}

	// type: 0 first register date, 1 insurance date, 2 annual inspection date, 3 commercial insurance date
	static void showDateDialog(ReleaseSellCarInfoActivity activity, int type) {
		// month stays 0 and year is set to 0 whenever no text is parsed; year 0 is the signal
		// below to leave the dialog unset.
		int month = 0;
		DatePickerDialog dialog = new DatePickerDialog(activity.context, (byte) 0);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int year;
		if (type == 0) {
			String date = activity.firstRegisterDateTextView.getText().toString();
			if (!"".equals(date)) {
				// The field text is split on "-". Part 0 is the year and part 1 a one-based month
				// that is turned zero-based, so a second part of "06" gives month 5. parseInt
				// throws on text that is not in this form.
				String[] parts = date.split("-");
				year = Integer.parseInt(parts[0]);
				month = Integer.parseInt(parts[1]) - 1;
			} else {
				year = 0;
			}
		} else if (1 == type) {
			String date = activity.insuranceDateTextView.getText().toString();
			if (!"".equals(date)) {
				String[] parts = date.split("-");
				year = Integer.parseInt(parts[0]);
				month = Integer.parseInt(parts[1]) - 1;
			} else {
				year = 0;
			}
		} else if (2 == type) {
			String date = activity.annualInspectionDateTextView.getText().toString();
			if (!"".equals(date)) {
				String[] parts = date.split("-");
				year = Integer.parseInt(parts[0]);
				month = Integer.parseInt(parts[1]) - 1;
			} else {
				year = 0;
			}
		} else if (3 == type) {
			String date = activity.commercialInsuranceDateTextView.getText().toString();
			if (!"".equals(date)) {
				String[] parts = date.split("-");
				year = Integer.parseInt(parts[0]);
				month = Integer.parseInt(parts[1]) - 1;
			} else {
				year = 0;
			}
		} else {
			year = 0;
		}
		// The dialog is preset only when a year was parsed, with its zero-based month;
		// otherwise it keeps its own default. The day is always today's, not a stored one.
		if (year != 0) {
			dialog.setDate(year, month, day);
		}
		// The OK callback receives the activity, the type and the dialog, so it can write the
		// chosen date into the matching field.
		dialog.setOkButton("确定", new ReleaseSellCarDatePickerCallback(activity, type, dialog))
				.setCancelButton("取消", new ReleaseSellCarEmptyAction(activity)).show();
	}

	static void showCarConfig(ReleaseSellCarInfoActivity activity, String config) {
		// Null, empty and the literal text "null" all fall through to the toast at the end.
		if (config != null && !"".equals(config) && !"null".equals(config)) {
			// Drops the first and last characters, so "[a,b]" becomes "a,b". The rest is split on
			// commas with no trimming.
			String withoutFirst = config.substring(1);
			String[] items = withoutFirst.substring(0, withoutFirst.length() - 1).split(",");
			System.out.println("car_config" + Arrays.toString(items));
			String[] config1 = new String[15];
			String[] config2 = new String[15];
			String[] config3 = new String[15];
			String[] config4 = new String[15];
			String[] config5 = new String[15];
			// Five 15-item windows are copied, starting at offsets 0, 2, 6, 8 and 12. The last
			// copy reads items[26], so the split list needs at least 27 items or an
			// ArrayIndexOutOfBoundsException is thrown.
			for (int index = 0; index < 15; index++) {
				config1[index] = items[index];
				config2[index] = items[index + 2];
				config3[index] = items[index + 6];
				config4[index] = items[index + 8];
				config5[index] = items[index + 12];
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
		ToastHelper.show(activity.context, "无法获取到配置信息");
	}

	// Validates the form and builds the "|" separated payload; on failure the builder holds the error message
	static void submitCarInfo(ReleaseSellCarInfoActivity activity) {
		// The same builder holds the growing record and, after any failed check, only the error
		// text.
		StringBuilder builder = new StringBuilder();
		try {
			boolean valid;
			// Checks run in a fixed order and stop at the first failure. The builder is then
			// cleared and holds only that message, which goes to handler as message 1. The
			// append order is the payload layout, so moving a block shifts every later field.
			if ("未选".equals(activity.brandModelTextView.getText().toString())) {
				builder.delete(0, builder.length());
				builder.append("车型还没有选择，请选择！");
				valid = false;
			} else {
				System.out.println("车型 ：" + (String) activity.brandModelTextView.getTag());
				// The brand tag set in onActivityResult is "brandId|seriesId|sortKey|trimId", so
				// the record opens with four fields and then the display name.
				builder.append((String) activity.brandModelTextView.getTag());
				System.out.println("车型名称 : " + activity.brandModelName);
				builder.append("|" + activity.brandModelName);
				if (activity.mileageEditText.getText().toString().length() == 0) {
					builder.delete(0, builder.length());
					builder.append("表显里程还没有填写，请填写！");
					valid = false;
				} else if (!ValidateUtils.isValidMileage(activity.mileageEditText.getText().toString())) {
					builder.delete(0, builder.length());
					builder.append("表显里程应该填写大于等于1小于等于999999的值！");
					valid = false;
				} else {
					System.out.println("表显里程 ：|" + activity.mileageEditText.getText().toString());
					builder.append("|" + activity.mileageEditText.getText().toString());
					if ("未选".equals(activity.colorTextView.getText().toString())) {
						builder.delete(0, builder.length());
						builder.append("颜色还没有选择，请选择！");
						valid = false;
					} else {
						// Tag -1 marks a color the user typed, so any "|" is stripped from it. Tag
						// 1 marks a list color, which is used as it is. Any other tag appends no
						// color field.
						if (-1 == ((Integer) activity.colorTextView.getTag()).intValue()) {
							builder.append("|" + activity.colorTextView.getText().toString().replace("|", ""));
							System.out.println("颜色 ：|"
									+ URLEncoder.encode(activity.colorTextView.getText().toString(), activity.encoding));
						} else if (1 == ((Integer) activity.colorTextView.getTag()).intValue()) {
							builder.append("|" + activity.colorTextView.getText().toString());
							System.out.println("颜色 ：|"
									+ URLEncoder.encode(activity.colorTextView.getText().toString(), activity.encoding));
						}
						System.out.println("是否是一手车 ：|" + (activity.yesNewCarRadioButton.isChecked() ? 1 : 0));
						// First-hand flag: 1 when yesNewCarRadioButton is checked, otherwise 0.
						builder.append("|" + (activity.yesNewCarRadioButton.isChecked() ? 1 : 0));
						if (activity.firstRegisterDateTextView.getText().toString().length() == 0) {
							builder.delete(0, builder.length());
							builder.append("首次上牌日期还没有填写，请填写！");
							valid = false;
						} else {
							System.out.println("首次上牌时间 ：" + (String) activity.firstRegisterDateTextView.getTag());
							// Date tags are appended as they are, with no "|" added here. The
							// use-properties tag below follows the same pattern; onActivityResult
							// sets it with its own leading "|".
							builder.append((String) activity.firstRegisterDateTextView.getTag());
							if ("未选".equals(activity.cityTextView.getText().toString())) {
								builder.delete(0, builder.length());
								builder.append("所在城市还没有选择，请选择！");
								valid = false;
							} else {
								System.out.println("城市 ：" + (String) activity.cityTextView.getTag());
								// The city tag is "provinceCode|cityCode", set in onCreate or by
								// the city picker, so it adds two fields.
								builder.append("|" + (String) activity.cityTextView.getTag());
								System.out.println("车架号 : 车架号没有");
								// Two fixed fields follow, "-" and "-1", before the optional
								// one-line title.
								builder.append("|-");
								System.out.println("品牌认证 : 品牌认证没有");
								builder.append("|-1");
								System.out.println("一句话广告 ：" + activity.titleEditText.getText().toString());
								// An empty title becomes "-". Otherwise every "|" is removed so
								// free text cannot add or shift fields.
								if (TextUtils.isEmpty(activity.titleEditText.getText().toString())) {
									builder.append("|-");
								} else {
									builder.append("|" + activity.titleEditText.getText().toString().replace("|", ""));
								}
								if ("未选".equals(activity.usePropertiesTextView.getText().toString())) {
									builder.delete(0, builder.length());
									builder.append("使用性质还没有选择，请选择！");
									valid = false;
								} else {
									System.out.println("使用性质 ：" + (String) activity.usePropertiesTextView.getTag());
									builder.append((String) activity.usePropertiesTextView.getTag());
									if (activity.insuranceDateTextView.getText().toString().length() == 0) {
										builder.delete(0, builder.length());
										builder.append("保险有效期还没有填写，请填写！");
										valid = false;
									} else {
										System.out.println("保险有效期 ："
												+ (String) activity.insuranceDateTextView.getTag());
										builder.append((String) activity.insuranceDateTextView.getTag());
										if (activity.annualInspectionDateTextView.getText().toString().length() == 0) {
											builder.delete(0, builder.length());
											builder.append("年检有效期还没有填写，请填写！");
											valid = false;
										} else {
											System.out.println("年检有效期 ："
													+ (String) activity.annualInspectionDateTextView.getTag());
											builder.append((String) activity.annualInspectionDateTextView.getTag());
											if (activity.carIntroduceTextView.getText().toString().length() == 0) {
												builder.delete(0, builder.length());
												builder.append("车况介绍还没有填写，请填写！");
												valid = false;
											} else {
												System.out.println("车况介绍 ："
														+ activity.carIntroduceTextView.getText().toString());
												// The description has "|" removed for the same
												// reason as the title.
												builder.append("|" + activity.carIntroduceTextView.getText().toString().replace("|", ""));
												if (activity.priceEditText.getText().toString().length() == 0) {
													builder.delete(0, builder.length());
													builder.append("预售价还没有填写，请填写！");
													valid = false;
												} else if (!ValidateUtils.isValidPrice(activity.priceEditText.getText().toString())) {
													builder.delete(0, builder.length());
													builder.append("预售价格应该填写大于等于0.01小于等于999.99的值！");
													valid = false;
												} else {
													System.out.println("预售价格 ："
															+ activity.priceEditText.getText().toString());
													builder.append("|" + activity.priceEditText.getText().toString());
													System.out.println("是否可以外迁 ：|"
															+ (activity.canRelocationRadioButton.isChecked() ? "1" : "0"));
													// Relocation flag: "1" when canRelocationRadioButton
													// is checked, otherwise "0".
													builder.append("|"
															+ (activity.canRelocationRadioButton.isChecked() ? "1" : "0"));
													if (activity.phoneEditText.getText().toString().length() == 0) {
														builder.delete(0, builder.length());
														builder.append("手机号还没有填写，请填写！");
														valid = false;
													} else if (!ValidateUtils.isMobile(activity.phoneEditText.getText()
															.toString())) {
														builder.delete(0, builder.length());
														builder.append("请填写正确的手机号！");
														valid = false;
													} else {
														System.out.println("手机号 ：|"
																+ activity.phoneEditText.getText().toString());
														builder.append("|" + activity.phoneEditText.getText().toString());
														if (activity.nameEditText.getText().toString().length() == 0) {
															builder.delete(0, builder.length());
															builder.append("您的姓名还没有填写，请填写！");
															valid = false;
														} else {
															System.out.println("姓名 ：|"
																	+ activity.nameEditText.getText().toString());
															builder.append("|" + activity.nameEditText.getText().toString().replace("|", ""));
															System.out.println("性别 ：|"
																	+ (activity.maleRadioButton.isChecked() ? "0" : "1"));
															// "0" when maleRadioButton is checked, otherwise
															// "1", including when neither button is checked.
															builder.append("|"
																	+ (activity.maleRadioButton.isChecked() ? "0" : "1"));
															System.out.println("保养记录 : "
																	+ activity.maintenanceRecordTextView.getText());
															// Each condition row sends its picker key, or "-"
															// when the tag is null or empty. TextUtils.isEmpty
															// treats null as empty, so a row that was never
															// picked still yields "-".
															if (TextUtils.isEmpty((String) activity.maintenanceRecordTextView.getTag())) {
																builder.append("|-");
															} else {
																builder.append("|" + (String) activity.maintenanceRecordTextView.getTag());
															}
															System.out.println("外观成色 : "
																	+ activity.exteriorColorTextView.getText());
															if (TextUtils.isEmpty((String) activity.exteriorColorTextView.getTag())) {
																builder.append("|-");
															} else {
																builder.append("|" + (String) activity.exteriorColorTextView.getTag());
															}
															System.out.println("内饰状况 : "
																	+ activity.interiorTextView.getText());
															if (TextUtils.isEmpty((String) activity.interiorTextView.getTag())) {
																builder.append("|-");
															} else {
																builder.append("|" + (String) activity.interiorTextView.getTag());
															}
															if (activity.commercialInsuranceDateTextView.getText().toString().length() == 0) {
																builder.delete(0, builder.length());
																builder.append("商业保险有效期还没有填写，请填写！");
																valid = false;
															} else {
																System.out.println("商业保险有效期 ："
																		+ (String) activity.commercialInsuranceDateTextView.getTag());
																// The commercial insurance tag is followed by a bare
																// "|" and then the user name from RequestManager, or
																// "-" when it is null.
																builder.append((String) activity.commercialInsuranceDateTextView.getTag());
																builder.append("|");
																if (RequestManager.getInstance().getUserName() != null) {
																	System.out.println("username：|"
																			+ RequestManager.getInstance().getUserName());
																	builder.append(RequestManager.getInstance().getUserName());
																} else {
																	builder.append("-");
																}
																System.out.println("登记证");
																// Each document group adds "|1", "|2" or "|3". If no
																// button in a group is checked, nothing is appended
																// and every later field moves one place left.
																if (activity.drivingLicenseYesRadioButton.isChecked()) {
																	activity.drivingLicenseChecked = true;
																	builder.append("|1");
																} else if (activity.drivingLicenseHalfRadioButton.isChecked()) {
																	activity.drivingLicenseChecked = false;
																	builder.append("|2");
																} else if (activity.drivingLicenseLostRadioButton.isChecked()) {
																	activity.drivingLicenseChecked = false;
																	builder.append("|3");
																}
																System.out.println("行驶证");
																if (activity.drivingPermitYesRadioButton.isChecked()) {
																	activity.drivingPermitChecked = true;
																	builder.append("|1");
																} else if (activity.drivingPermitHalfRadioButton.isChecked()) {
																	activity.drivingPermitChecked = false;
																	builder.append("|2");
																} else if (activity.drivingPermitLostRadioButton.isChecked()) {
																	activity.drivingPermitChecked = false;
																	builder.append("|3");
																}
																System.out.println("购车发票");
																if (activity.invoiceYesRadioButton.isChecked()) {
																	activity.invoiceChecked = true;
																	builder.append("|1");
																} else if (activity.invoiceHalfRadioButton.isChecked()) {
																	activity.invoiceChecked = false;
																	builder.append("|2");
																} else if (activity.invoiceLostRadioButton.isChecked()) {
																	activity.invoiceChecked = false;
																	builder.append("|3");
																}
																if (activity.addressEditText.getText().toString().length() == 0) {
																	builder.delete(0, builder.length());
																	builder.append("看车地址还没有填写，请填写！");
																	valid = false;
																} else {
																	System.out.println("看车地址 ：|"
																			+ activity.addressEditText.getText().toString());
																	builder.append("|" + activity.addressEditText.getText().toString().replace("|", ""));
																	System.out.println("车辆配置");
																	// A closing "-" stands for car configuration, which
																	// makes it the last field of the record.
																	builder.append("|-");
																	System.out.println("stringBuilder : " + builder.toString());
																	valid = true;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// On success, a UsedCar with id "-1", the displayed model name and the price goes to
			// UploadPicActivity. It travels with the three document flags, finishFlag, flag 0 and
			// the record under "key1".
			if (valid) {
				UsedCar usedCar = new UsedCar();
				usedCar.carName = activity.brandModelTextView.getText().toString();
				usedCar.id = "-1";
				usedCar.price = activity.priceEditText.getText().toString();
				Intent intent = new Intent(activity, UploadPicActivity.class);
				intent.putExtra("djz", activity.drivingLicenseChecked);
				intent.putExtra("xsz", activity.drivingPermitChecked);
				intent.putExtra("gcfp", activity.invoiceChecked);
				intent.putExtra("finish", activity.finishFlag);
				intent.putExtra("flag", 0);
				intent.putExtra("key1", builder.toString());
				intent.putExtra("UsedCar", usedCar);
				activity.startActivity(intent);
				ActivityTransitions.overrideEnter(activity);
			} else {
				// On failure, the builder holds only the first failed check's message.
				activity.handler.sendMessage(activity.handler.obtainMessage(1, builder.toString()));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case RESULT_OK:
				// Extras from the brand picker. The brand name must have at least two characters,
				// because its first two are cut off below.
				String seriesId = data.getStringExtra("seriesIdString");
				String seriesName = data.getStringExtra("seriesNameString");
				String brandId = data.getStringExtra("brandIdString");
				String brandName = data.getStringExtra("brandNameString");

				KeyValue carModelDetail = (KeyValue) data.getSerializableExtra("carModelDetail");
				NumberedGroup carModelYears = (NumberedGroup) data.getSerializableExtra("carModelYears");

				// For example, brandName "ABxyz", seriesName "S", sortKey "K" and value "V" give
				// "xyz SK款  V". The tag keeps the ids that submitCarInfo sends first.
				brandModelName = brandName.substring(2) + " " + seriesName + carModelYears.sortKey + "款  "
						+ carModelDetail.value;
				brandModelTextView.setTag(brandId + "|" + seriesId + "|" + carModelYears.sortKey + "|"
						+ carModelDetail.key);
				brandModelTextView.setText(brandModelName);

				String trimId = carModelDetail.key;
				// Trim data for the chosen model is requested with the model key, and the result
				// is delivered to ReleaseSellCarInfoResultCallback with this activity.
				RequestManager.getInstance().execute(new TrimDataRequest(trimId), new ReleaseSellCarInfoResultCallback(this));
				break;
			}
			break;

		case 1:
			switch (resultCode) {
			case RESULT_OK:
				int openFlag = data.getIntExtra("flag", 0);
				int selectPosition = data.getIntExtra("index", 0);
				String otherName = data.getStringExtra("other");

				// Only flag 0 is handled. Index -1 means a typed color from "other" and gets tag
				// -1; any other index is a list position and gets tag 1, which matches the checks
				// in submitCarInfo.
				if (openFlag == 0) {
					if (-1 == selectPosition) {
						colorTextView.setText(otherName);
						colorTextView.setTag(-1);
					} else {
						colorTextView.setTag(1);
						colorTextView.setText((String) app.carColors.get(selectPosition).second);
					}
				}

				break;
			}
			break;

		case 2:
			switch (resultCode) {
			case RESULT_OK:
				// The tag is cleared first and then replaced with the computed value.
				String cityTag = "";
				int provinceId = data.getIntExtra("province", 0);
				int cityId = data.getIntExtra("city", -1);

				cityTextView.setTag(cityTag);

				// City -1 means a whole province was chosen. The name comes from the provinces
				// list and the province code is used twice, for example "P|P". Otherwise the name
				// comes from the cities list, and the tag is the province code followed by the
				// city code.
				if (-1 == cityId) {
					cityName = app.provinces.get(provinceId).province;
					cityTag = app.provinces.get(provinceId).city + "|" + app.provinces.get(provinceId).city;
				} else {
					cityName = app.cities.get(provinceId).get(cityId).province;
					cityTag = app.provinces.get(provinceId).city + "|" + app.cities.get(provinceId).get(cityId).city;
				}

				cityTextView.setTag(cityTag);
				cityTextView.setText(cityName);
				break;
			}
			break;

		case 3:
			switch (resultCode) {
			case RESULT_OK:
				{
					int openFlag = data.getIntExtra("flag", 0);
					int selectPosition = data.getIntExtra("index", 0);
	
					// The flag tells which list was opened: 8 use properties, 18 interior, 19
					// exterior, 20 maintenance. Only the use-properties tag gets a leading "|",
					// because submitCarInfo appends it with no separator.
					if (openFlag == 8) {
						usePropertiesTextView.setTag("|" + app.carUseProperties.get(selectPosition).first);
						usePropertiesTextView.setText(app.carUseProperties.get(selectPosition).second);
					} else if (openFlag == 18) {
						interiorTextView.setText(app.carDamageStates.get(selectPosition).second);
						interiorTextView.setTag(app.carDamageStates.get(selectPosition).first);
					} else if (openFlag == 19) {
						exteriorColorTextView.setText(app.carConditions.get(selectPosition).second);
						exteriorColorTextView.setTag(app.carConditions.get(selectPosition).first);
					} else if (openFlag == 20) {
						maintenanceRecordTextView.setText(app.maintenanceTypes.get(selectPosition).second);
						maintenanceRecordTextView.setTag(app.maintenanceTypes.get(selectPosition).first);
					}
				}
				break;
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_release_sell_car_info);

		// Forwarded unchanged to UploadPicActivity by submitCarInfo.
		finishFlag = getIntent().getIntExtra("finish", 0);

		cityLayout = (ViewGroup) findViewById(R.id.cityLayout);
		brandModelLayout = (ViewGroup) findViewById(R.id.brandModelLayout);
		colorLayout = (ViewGroup) findViewById(R.id.colorLayout);
		isNewCarLayout = (ViewGroup) findViewById(R.id.isNewCarLayout);
		usePropertiesLayout = (ViewGroup) findViewById(R.id.usePropertiesLayout);
		carIntroduceLayout = (ViewGroup) findViewById(R.id.carIntroduceLayout);
		relocationLayout = (ViewGroup) findViewById(R.id.relocationLayout);
		sexLayout = (ViewGroup) findViewById(R.id.sexLayout);
		
		carConfigDivider = findViewById(R.id.carConfigDivider);
		// The car configuration divider and row start hidden; nothing in onCreate shows them.
		carConfigDivider.setVisibility(View.GONE);
		carConfigLayout = (ViewGroup) findViewById(R.id.carConfigLayout);
		carConfigLayout.setVisibility(View.GONE);

		cityTextView = (TextView) findViewById(R.id.cityTextView); {
			// When the app city is not "全国", it becomes the preset city, and its tag is built from
			// app.cityCode.
			if (!"全国".equals(app.cityName)) {
				cityName = app.cityName;
				String cityCode = app.cityCode;
				// The province code is the city code's first two digits plus "0000"; for example
				// "123456" gives the tag "120000|123456". The code must have at least two
				// characters. confirmExit compares the city against the initial name recorded
				// below, so a preset city alone does not count as an edit.
				String provinceCode = cityCode.substring(0, 2) + "0000";
				cityTextView.setTag(provinceCode + "|" + cityCode);
			}

			// This is recorded after any preset, so confirmExit compares against what the user
			// first saw.
			initialCityName = cityName;

			cityTextView.setText(cityName);
		}
		brandModelTextView = (TextView) findViewById(R.id.brandModelTextView);
		// The model view starts with the placeholder that confirmExit and submitCarInfo test for.
		brandModelTextView.setText(brandModelName);
		colorTextView = (TextView) findViewById(R.id.colorTextView);
		usePropertiesTextView = (TextView) findViewById(R.id.usePropertiesTextView);
		carIntroduceTextView = (TextView) findViewById(R.id.carIntroduceTextView);
		firstRegisterDateTextView = (TextView) findViewById(R.id.firstTextView);
		insuranceDateTextView = (TextView) findViewById(R.id.insuranceDateTextView);
		annualInspectionDateTextView = (TextView) findViewById(R.id.annualInspectionDateTextView);
		mileageEditText = (EditText) findViewById(R.id.kmEditText);
		priceEditText = (EditText) findViewById(R.id.yuanEditText);
		nameEditText = (EditText) findViewById(R.id.nameEditText);
		phoneEditText = (EditText) findViewById(R.id.phoneEditText);
		addressEditText = (EditText) findViewById(R.id.addressEditText);
		commercialInsuranceDateTextView = (TextView) findViewById(R.id.syxDateTextView);
		
		// Car configuration
		interiorLayout = (ViewGroup) findViewById(R.id.nsLayout);
		interiorTextView = (TextView) findViewById(R.id.nsTextView);
		
		exteriorColorLayout = (ViewGroup) findViewById(R.id.wgcsLayout);
		exteriorColorTextView = (TextView) findViewById(R.id.wgcsTextView);
		
		maintenanceRecordLayout = (ViewGroup) findViewById(R.id.byjlLayout);
		maintenanceRecordTextView = (TextView) findViewById(R.id.byjlTextView);
		// End of car configuration

		titleEditText = (EditText) findViewById(R.id.titleEditText);
		yesNewCarRadioButton = (RadioButton) findViewById(R.id.yesNewCarRadioButton);
		noNewCarRadioButton = (RadioButton) findViewById(R.id.noNewCarRadioButton);
		canRelocationRadioButton = (RadioButton) findViewById(R.id.canRelocationRadioButton);
		cantRelocationRadioButton = (RadioButton) findViewById(R.id.cantRelocationRadioButton);
		maleRadioButton = (RadioButton) findViewById(R.id.maleRadioButton);
		femaleRadioButton = (RadioButton) findViewById(R.id.femaleRadioButton);

		drivingLicenseYesRadioButton = (RadioButton) findViewById(R.id.djzYouRadioButton);
		drivingLicenseHalfRadioButton = (RadioButton) findViewById(R.id.djzBubanRadioButton);
		drivingLicenseLostRadioButton = (RadioButton) findViewById(R.id.djzDiushiRadioButton);

		drivingPermitYesRadioButton = (RadioButton) findViewById(R.id.xszYouRadioButton);
		drivingPermitHalfRadioButton = (RadioButton) findViewById(R.id.xszBubanRadioButton);
		drivingPermitLostRadioButton = (RadioButton) findViewById(R.id.xszDiushiRadioButton);

		invoiceYesRadioButton = (RadioButton) findViewById(R.id.gcfpYouRadioButton);
		invoiceHalfRadioButton = (RadioButton) findViewById(R.id.gcfpBubanRadioButton);
		invoiceLostRadioButton = (RadioButton) findViewById(R.id.gcfpDiushiRadioButton);

		//
		// Behaviors
		//
		maintenanceRecordLayout.setOnClickListener(new OpenMaintenanceRecordListAction(this));
		exteriorColorLayout.setOnClickListener(new OpenAppearanceListAction(this));
		interiorLayout.setOnClickListener(new OpenInteriorListAction(this));
		// The car configuration row gets its own click action even while it is hidden.
		carConfigLayout.setOnClickListener(new ReleaseSellCarSubmitAction(this));
		
		// 选择 年检到期时间
		annualInspectionDateTextView.setOnClickListener(new SellCarSendTwoAction(this));
		// 选择交强险到期时间弹出框
		insuranceDateTextView.setOnClickListener(new SellCarSendOneAction(this));
		// 选择商业险到期时间
		commercialInsuranceDateTextView.setOnClickListener(new ReleaseSellCarInfoClickListener(this));

		// 控制出时间滚动框
		// 选择首次上牌时间
		firstRegisterDateTextView.setOnClickListener(new ReleaseSellCarSendZeroAction(this));

		cityLayout.setOnClickListener(new OpenCityListAction(this));
		brandModelLayout.setOnClickListener(new OpenBrandAction(this));
		colorLayout.setOnClickListener(new OpenColorListAction(this));
		isNewCarLayout.setOnClickListener(new ReleaseSellCarIdleAction(this));
		usePropertiesLayout.setOnClickListener(new OpenUsageListAction(this));
		carIntroduceLayout.setOnClickListener(new ReleaseSellCarIgnoredAction(this));
		relocationLayout.setOnClickListener(new ReleaseSellCarInertAction(this));
		sexLayout.setOnClickListener(new ReleaseSellCarReservedAction(this));
		
		yesNewCarRadioButton.setOnCheckedChangeListener(new FreeLicenseSwitchListener(this));
		noNewCarRadioButton.setOnCheckedChangeListener(new MortgageSwitchListener(this));
		canRelocationRadioButton.setOnCheckedChangeListener(new ProvinceRegistrationSwitchListener(this));
		cantRelocationRadioButton.setOnCheckedChangeListener(new ServiceChargeSwitchListener(this));
		maleRadioButton.setOnCheckedChangeListener(new ServiceIncludedSwitchListener(this));
		femaleRadioButton.setOnCheckedChangeListener(new UsedQuotaSwitchListener(this));

		//
		// Setup navigation bar
		//
		TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("发布卖车信息");
		titleNavBarView.showCancelWithImage("取消", R.drawable.btn_text_2_3, new ReleaseSellCarRefreshAction(this));
		titleNavBarView.showOkWithImage("下一步", R.drawable.btn_text_2_3, new ReleaseSellCarReloadAction(this));

		// The stack registration lets confirmExit close this screen through ActivityStack.
		ActivityStack.getInstance().pushActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and sent to confirmExit, which may ask before closing. Every other key
		// keeps its default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			confirmExit();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
