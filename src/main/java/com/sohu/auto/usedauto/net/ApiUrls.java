/*
 * Gathers the endpoint addresses as static strings, each one HOST followed by a fixed path, all
 * computed once when the class loads.
 */
package com.sohu.auto.usedauto.net;

import com.sohu.auto.usedauto.debug.DebugLogger;

/**
 * Addresses of the dealer (car-tong-bao) API.
 */
public final class ApiUrls {
	/**
	 * HOST is declared first so that it is already set when the constants below concatenate it;
	 * DebugLogger.chooseDomain picks one of the two base addresses, and that choice then holds for
	 * the life of the class.
	 */
	static final String HOST = DebugLogger.chooseDomain("http://ctb.usedcar.example/",
			"http://test.ctb.usedcar.example/");
	public static final String BRAND_LIST_URL = HOST + "brandList.do";
	public static final String CAR_FILTER_URL = HOST + "buyList.do?sort=1";
	/**
	 * Constants ending in a question mark expect a query string appended straight after them;
	 * CAR_FILTER_URL already carries sort=1, so further parameters on it need an ampersand.
	 */
	public static final String CAR_SEARCH_URL = HOST + "carList.do?";
	public static final String CATEGORY_URL = HOST + "carDetail.do?";
	public static final String CONFIG_URL = HOST + "carPics.do?";
	public static final String DEALER_URL = HOST + "dealer.do?";
	public static final String ID_URL = HOST + "applyMember.do?";
	public static final String MODEL_QUERY_URL = HOST + "modelQuery.do?";
	public static final String MODEL_URL = HOST + "modelYears.do?";
	public static final String PAIR_LOOKUP_URL = HOST + "updatePics.do";
	public static final String PAIR_POST_URL = HOST + "updateCar.do";
	public static final String PAIR_QUERY_URL = HOST + "carState.do?";
	public static final String SEARCH_URL = HOST + "search.do";
	public static final String SINGLE_KEY_PAGED_URL = HOST + "refreshCar.do?";
	public static final String SINGLE_KEY_URL = HOST + "dealerData.do?";
	public static final String THREE_KEY_URL = HOST + "uploadPics.do";
	public static final String TIMESTAMP_URL = HOST + "dealerCheck.do";
}
