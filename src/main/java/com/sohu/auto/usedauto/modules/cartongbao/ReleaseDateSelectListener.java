/*
 * Handles a picked year and month for the release activity's four date fields, chosen by
 * pickerType. Each accepted pick is written as year年month月 and dismisses the dialog held here. For
 * the first-licence field, a month after the current one is rejected: message 3 is posted and the
 * dialog stays open. A pickerType outside 0 to 3 neither writes nor dismisses.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.dialog.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date选择器的回调函数
 */
final class ReleaseDateSelectListener implements com.sohu.auto.usedauto.modules.base.dialog.DateSelectListener {

    /** 选择器的类型，0 到 3 分别对应不同的日期输入框 */
    private final int pickerType;
    /** 选择器 */
    private final DatePickerDialog dialog;
    
    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseDateSelectListener(ReleaseBuyUsedCarInfoActivity activity, int pickerType, DatePickerDialog dialog) {
	this.activity = activity;
	this.pickerType = pickerType;
	this.dialog = dialog;
    }

    @Override
    public final void onDateSelected(int year, int month) {
	if(pickerType == 0) {
	    // 所选年月晚于当前年月时不接受，并发送消息3
	    // 格式化月份（月份不足两位数，前面补零）
	    String m = new StringBuilder(String.valueOf(month + 1)).toString();
	    // Padding gives year plus month a fixed six digits, so month index 2 becomes "03". The
	    // value then lines up digit for digit with the yyyyMM text below.
	    m = m.length() < 2 ? ("0" + m) : m;
	    // 获得当前的年月
	    SimpleDateFormat df = new SimpleDateFormat("yyyyMM");
	    // The current year and month come from the device clock and default time zone.
	    Date date1 = new Date();
	    String cday = df.format(date1);

	    // As six-digit numbers, the values order by year and then by month. Only a strictly
	    // greater value is rejected, so the current month itself is accepted.
	    if(Integer.parseInt(new StringBuilder(String.valueOf(year)).append(m).toString()) > Integer.parseInt(cday)) {
		activity.messageHandler.sendEmptyMessage(3);
	    } else {
		activity.firstLicenseDateTextView.setText(new StringBuilder(String.valueOf(year)).append("年").append(month + 1).append("月").toString());
		dialog.dismiss();
	    }

	} else if(1 == pickerType) {
	    activity.insuranceDateTextView.setText(new StringBuilder(String.valueOf(year)).append("年").append(month + 1).append("月").toString());
	    dialog.dismiss();
	} else if(2 == pickerType) {
	    activity.annualInspectionDateTextView.setText(new StringBuilder(String.valueOf(year)).append("年").append(month + 1).append("月").toString());
	    dialog.dismiss();
	} else if(3 == pickerType) {
	    activity.syxDateTextView.setText(new StringBuilder(String.valueOf(year)).append("年").append(month + 1).append("月").toString());
	    dialog.dismiss();
	}
    }
}
