package com.sohu.auto.usedauto.modules.base.dialog;

/**
 * 日期选择监听器(日期选择后需利用该监听器进行处理)
 */
public interface DateSelectListener {
	/**
	 * 日期选择响应函数(点击日期对话框中“确定”按钮后)
	 * @param year 年
	 * @param month 月(PS:0~11月数值为0~11，这点要注意)
	 */
	public void onDateSelected(int year, int month);
}
