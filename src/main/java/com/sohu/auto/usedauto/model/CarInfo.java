package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 求购信息: a buyer's request for a car, as the lists, the detail replies and the local
 * database hold it.
 */
public final class CarInfo implements Serializable {
	public String id;
	public String type;
	public String carType;
	public String brand;
	public String model;
	public String price;
	public String usedYear;
	public String province = "";
	public String city;
	public String pubTime;
	public String address;
	public String name;
	public String contactName;
	public String color;
	public String remark;
	public String telephone;
	public int flag2;
}
