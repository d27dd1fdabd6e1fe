/*
 * Wraps a SharedPreferences file and its editor, and uses a stored "date" string to tell whether
 * the calendar day has changed since the last check. The file name comes either from
 * PreferenceStore or from the caller.
 */
package com.sohu.auto.usedauto.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.sohu.auto.core.storage.PreferenceStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 设置 类
 */
public final class SettingsUtil {

	private boolean date_flag;
	private boolean sys_inited;
	private boolean nitify_on;
	private boolean sys_dateChanged;
	private boolean sys_notNetworkGesture;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	/**
	 * Opens the file whose name PreferenceStore gives for an empty argument.
	 */
	public SettingsUtil(Context context) {
		sys_inited = false;
		nitify_on = false;
		sys_dateChanged = false;
		sys_notNetworkGesture = false;
		preferences = context.getSharedPreferences(
				PreferenceStore.getInstance(context).getPreferenceName(""), Context.MODE_PRIVATE);
		editor = preferences.edit();
		Log.e("SettingsUtil(Context context) : ",PreferenceStore.getInstance(context).getPreferenceName(""));
	}

	/**
	 * Opens the preferences file with exactly the given name. The boolean fields keep their false
	 * defaults.
	 */
	public SettingsUtil(Context context, String key) {
		preferences = context.getSharedPreferences(key,
				Context.MODE_PRIVATE);
		editor = preferences.edit();
		Log.e("SettingsUtil(Context context",key);
	}

	/**
	 * 检测日期是否有变化
	 */
	public boolean checkDateChanged() {
		// The yyyy-MM-dd pattern keeps only the day. Formatting and then reparsing today drops the
		// time of day, so both calendars hold midnight values and compareTo compares whole days.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String date = df.format(new Date());
		System.out.println(date);

		String fileDate = preferences.getString("date", null);
		// On the first call there is no stored date, so today's date is saved and the method
		// reports a change.
		if (fileDate == null) {
			System.out.println("fileDate = null date : " + date);
			editor.putString("date", date);
			editor.commit();
			date_flag = true;
		} else {
			int result;
			Calendar fileDateCalendar = Calendar.getInstance();
			Calendar dateCalendar = Calendar.getInstance();
			try {
				fileDateCalendar.setTime(df.parse(fileDate));
				dateCalendar.setTime(df.parse(date));
			} catch (ParseException e) {
				System.err.println("格式不正确");
			}
			result = fileDateCalendar.compareTo(dateCalendar);

			if (result == 0) {
				date_flag = false;
				System.out.println("fileDateCalendar相等dateCalendar");
			} else if (result < 0) {
				editor.putString("date", date);
				editor.commit();
				date_flag = true;
				System.out.println("fileDateCalendar小于dateCalendar");
			} else if (result > 0) {
				date_flag = false;
				System.out.println("fileDateCalendar大于dateCalendar");
			}
		}

		return date_flag;
	}

}
