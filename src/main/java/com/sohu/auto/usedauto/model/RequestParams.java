package com.sohu.auto.usedauto.model;

/**
 * 简单封装基本请求参数
 * 
 *
 */
public final class RequestParams {

	/**
	 * 接口名
	 */
	public String action;

	/**
	 * appCode
	 */
	public String appCode = "YOUR_APP_CODE";

	/**
	 * 每页的个数,默认为:10
	 */
	public String pageSize = "10";

	/**
	 * 秘钥,默认为:""
	 */
	public String token = "";

	/**
	 * sessionId,默认为:""
	 */
	public String sessionId = "";

	/**
	 * 返回数据方式
	 */
	public String format;

}
