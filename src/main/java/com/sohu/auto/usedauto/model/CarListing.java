package com.sohu.auto.usedauto.model;

/**
 * 
 * 车源类
 *
 */
public final class CarListing {
	// 车源ID
	public int id;

	// 状态
	public int status;

	// 车名
	public String name;

	// 颜色
	public String color;

	// 车源类型
	public String type;

	// 车源描述
	public String remark;
}
