package com.sohu.auto.usedauto.model;

/**
 * 
 * 地址类
 * */
public final class Address {
	/**
	 * 名称
	 */
	public String name;
	/**
	 * ID
	 */
	public String id;
	/**
	 * 编码
	 */
	public String code;
}
