/*
 * Writes a picked year and month into one of four date text views of the update activity, chosen
 * by pickerType 0 to 3. Any other pickerType leaves every field unchanged.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.dialog.DateSelectListener;

/**
 * Date选择器的回调函数
 */
final class PickerDateListener implements DateSelectListener {

    final UpdateBuyUsedCarInfoActivity activity;

    private final int pickerType;

    PickerDateListener(UpdateBuyUsedCarInfoActivity activity, int pickerType) {
	this.activity = activity;
	this.pickerType = pickerType;
    }

    @Override
    public final void onDateSelected(int year, int month) {
	if(pickerType == 0) {
	    // month arrives zero-based, so one is added before display. For example, month 0 is shown
	    // as 1月, and month 11 as 12月.
	    activity.firstLicenseDateTextView.setText(new StringBuilder(String.valueOf(year)).append("年")
		    .append(month + 1).append("月").toString());

	} else if(1 == pickerType) {
	    activity.insuranceDateTextView.setText(new StringBuilder(String.valueOf(year)).append("年").append(
		    month + 1).append("月").toString());
	} else if(2 == pickerType) {
	    activity.annualInspectionDateTextView.setText(new StringBuilder(String.valueOf(year)).append("年")
		    .append(month + 1).append("月").toString());
	} else if(3 == pickerType) {
	    activity.commercialInsuranceDateTextView.setText(new StringBuilder(String.valueOf(year)).append("年")
		    .append(month + 1).append("月").toString());
	}
    }
}
