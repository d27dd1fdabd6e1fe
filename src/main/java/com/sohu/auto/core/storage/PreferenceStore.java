/*
 * Wraps one private SharedPreferences file for reading and writing strings and booleans, and
 * commits each write at once.
 */
package com.sohu.auto.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户设置存储（账号、首次启动选择等）
 */
public final class PreferenceStore {
	private static final String NAME = "usedauto";
	private SharedPreferences preferences;

	private PreferenceStore(Context context) {
		// Uses the application context, so no activity is kept; the file name is the base name
		// with an empty suffix added.
		preferences = context.getApplicationContext().getSharedPreferences(getPreferenceName(""), Context.MODE_PRIVATE);
	}

	public static PreferenceStore getInstance(Context context) {
		// Makes a new wrapper on every call; no instance is cached.
		return new PreferenceStore(context);
	}

	public static PreferenceStore open(Context context) {
		return getInstance(context);
	}

	/** 设置文件名，name为空时是默认文件 */
	public String getPreferenceName(String name) {
		return NAME + name;
	}

	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	public void putString(String key, String value) {
		// commit writes synchronously on the calling thread, and its success flag is ignored.
		preferences.edit().putString(key, value).commit();
	}

	public void put(String key, String value) {
		putString(key, value);
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}
