/*
 * Debug helpers that each reset one piece of state: a file, the stored update-check date, the
 * application's loaded flag, or its city. The city goes back to the nationwide default.
 */
package com.sohu.auto.usedauto.debug;

import android.content.Context;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.UsedAutoApplication;

import java.io.File;

/**
 * 调试用：删除缓存文件，重置检测更新、消息中心和城市信息
 */
final class CacheCleaner {

	static void deleteFile(Context context, File file) {
		if (file.exists()) {
			file.delete();
		}
	}

	/** 清掉 SettingsUtil 记下的检测日期，下次启动重新检测更新 */
	static void resetUpdateFlag(Context context) {
		// The preference file name comes from PreferenceStore. commit writes synchronously, so the
		// date key is gone before this returns.
		context.getSharedPreferences(PreferenceStore.getInstance(context).getPreferenceName(""), Context.MODE_PRIVATE)
				.edit().remove("date").commit();
	}

	static void resetMessageFlag(Context context) {
		((UsedAutoApplication) context.getApplicationContext()).loaded = false;
	}

	static void resetCityInfo(Context context) {
		UsedAutoApplication app = (UsedAutoApplication) context.getApplicationContext();
		app.cityName = "全国";
		// The name and the code are set together so that the pair stays consistent.
		app.cityCode = "000000";
	}
}
