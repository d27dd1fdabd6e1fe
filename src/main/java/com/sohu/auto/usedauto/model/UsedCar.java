/*
 * Serializable record of one car listing as filled by UserCarsResponse, which sets id, picUrl,
 * carName, licDate, mileAge, flag2, flag3, carSource, relocation and price.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 车源
 *
 */
public final class UsedCar implements Serializable {
	/** 车源ID */
	public String id;
	/** 图片 */
	public String picUrl;
	/** 车名 */
	public String carName;
	/** 上牌日期 */
	public String licDate;
	/** 车辆行驶里程  */
	public String mileAge;
	/**
	 * flag1 starts at -1, while flag2 and flag3 start at 0.
	 */
	public int flag1 = -1;
	public int flag2;
	public int flag3;
	/** 车源来源 */
	public int carSource;
	public int relocation;
	/** 车源价格 */
	public String price;
	/** 所在省 */
	public String province;
	
	/** 车源所在城市 */
	public String city;
	/** 车辆类型 */
	public int ownerType;
	/**
	 * remark, tag, badge and label default to empty strings rather than null; the other string
	 * fields start as null.
	 */
	public String remark = "";// 备注
	public String tag = "";
	public String badge = "";
	public String label = "";

	public int category; // 车源分类id
	public String description;
	/** 颜色 */
	public String color;
	
	public String gearbox;
	/** 排放量 */
	public String displacement;
	/** 燃料类型 **/
	public String fuelType;
	
	public String status;
	/**车源联系人**/
	public String contactName;

	public String telephone;
}
