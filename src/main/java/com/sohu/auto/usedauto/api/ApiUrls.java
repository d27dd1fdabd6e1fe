/*
 * Builds every API address by appending a path to one host that is chosen when the class loads.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.usedauto.debug.DebugLogger;

/**
 * Addresses of the buying and selling API.
 */
public final class ApiUrls {
	/**
	 * HOST comes from a method call, so these are not compile-time constants; they are computed
	 * when the class is initialized rather than copied into callers.
	 */
	static final String HOST = DebugLogger.chooseDomain("http://usedcar.example/",
			"http://test.usedcar.example/");
	/**
	 * Addresses ending in ? take key=value pairs appended directly, as the collect requests do;
	 * the others end at the path.
	 */
	public static final String CAR_DETAIL_URL = HOST + "buycar/detail.do?";
	public static final String CAR_INFO_URL = HOST + "buycar/info.do?";
	public static final String CAR_SEARCH_URL = HOST + "buycar/list.do?";
	public static final String CAR_FILTER_COUNT_URL = HOST + "car/count.do";
	public static final String PARAMETERS_URL = HOST + "buycar/publish.do";
	public static final String USER_CARS_URL = HOST + "user/cars.do?";
	public static final String USER_CAR_LIST_URL = HOST + "user/buycars.do?";
	public static final String USER_CAR_COUNT_URL = HOST + "user/buycarCount.do?";
	public static final String USER_SELL_CAR_COUNT_URL = HOST + "user/carCount.do?";
	public static final String COLLECT_STATE_URL = HOST + "collect/state.do?";
	public static final String COLLECT_URL = HOST + "collect/modify.do?";
	public static final String COLLECT_LIST_URL = HOST + "collect/list.do?";
	public static final String LOGIN_URL = HOST + "user/login.do";
	public static final String BIND_URL = HOST + "user/bind.do?";
	public static final String REPORT_URL = HOST + "car/report.do";
	public static final String COLUMN_UPDATE_URL = HOST + "column/update.do?";
	public static final String COLUMN_LIST_URL = HOST + "column/list.do?";
	/**
	 * Unlike the .do endpoints, this address names a script file on the same host.
	 */
	public static final String brandModsUrl = HOST + "js/brandMods.js";
	public static final String carConfigUrl = HOST + "car/config.do?";
	public static final String carDetailUrl = HOST + "car/condition.do?";
	public static final String carImagesUrl = HOST + "car/images.do?";
	public static final String carSummaryUrl = HOST + "car/summary.do?";
	public static final String formUrl = HOST + "car/publish.do";
	public static final String photoUploadUrl = HOST + "car/uploadPhoto.do";
}
