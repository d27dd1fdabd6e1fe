/*
 * Receives the year and month chosen in a DatePickerDialog and writes them into one of four date
 * fields on the release screen, selected by pickerType. An accepted pick sets the TextView tag to
 * a "|"-prefixed year-and-month string, sets the text to year-month, and dismisses the dialog.
 * Only type 0 can reject a pick, and any other pickerType value leaves everything untouched.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.sohu.auto.usedauto.modules.base.dialog.DateSelectListener;
import com.sohu.auto.usedauto.modules.base.dialog.DatePickerDialog;

final class ReleaseSellCarDatePickerCallback implements DateSelectListener {

	final ReleaseSellCarInfoActivity activity;
	
	// 用于区分该回调是给哪个TextView使用的，对应赋值0/1/2/3
	// 0 -> 首次上牌提示框 1 -> 保险提示框
	// 2 -> 年检提示框     3 -> 商业险提示框
	private final int pickerType;
	private final DatePickerDialog dialog;
	
	ReleaseSellCarDatePickerCallback(ReleaseSellCarInfoActivity activity, int pickerType, DatePickerDialog dialog) {
		this.activity = activity;
		this.pickerType = pickerType;
		this.dialog = dialog;
	}
	
	@Override
	public void onDateSelected(int year, int month) {
		// 首次上牌提示框
		if (pickerType == 0) {
			String mStr = (month + 1) + "";
			// Padding keeps the yyyyMM comparison correct. Month 2 becomes "03", so the year plus
			// "03" is a six-digit number; without padding, "3" would give a five-digit value
			// smaller than every current yyyyMM.
			if (mStr.length() < 2) mStr = "0" + mStr;
			SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyyMM");
			String tmp = dateFormat.format(new Date());
			// A month later than the current one sends message 2 and leaves the dialog open, so
			// the user can pick again.
			if (Integer.parseInt(year + mStr) > Integer.parseInt(tmp)) {
				// 首次上牌的日期选择不能晚于今天
				activity.handler.sendEmptyMessage(2);
			} else {
				// The stored month is 1-based and unpadded, for example month 2 yields text ending
				// in "-3".
				activity.firstRegisterDateTextView.setTag("|" + year + "年" + (month + 1) + "月");
				activity.firstRegisterDateTextView.setText(year + "-" + (month + 1));
				
				dialog.dismiss();
			}
		// 保险提示框
		} else if (1 == pickerType) {
			activity.insuranceDateTextView.setTag("|" + year + "年" + (month + 1) + "月");
			activity.insuranceDateTextView.setText(year + "-" + (month + 1));
			
			dialog.dismiss();
		// 年检提示框
		} else if (2 == pickerType) {
			activity.annualInspectionDateTextView.setTag("|" + year + "年" + (month + 1) + "月");
			activity.annualInspectionDateTextView.setText(year + "-" + (month + 1));
			
			dialog.dismiss();
		// 商业险提示框
		} else if (3 == pickerType) {
			activity.commercialInsuranceDateTextView.setTag("|" + year + "年" + (month + 1) + "月");
			activity.commercialInsuranceDateTextView.setText(year + "-" + (month + 1));
			
			dialog.dismiss();
		}
	}

}
