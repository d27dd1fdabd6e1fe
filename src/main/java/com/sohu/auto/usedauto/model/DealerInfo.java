package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 经销商: a dealer as its detail reply and the local favourites hold it.
 */
public final class DealerInfo implements Serializable {
	public String id;
	public String name;
	public String type;
	public String phone;
	public int carSize;
	public String mainBrand;
	public String contactName;
	public String address;
	public String telephone;
	public String comMap;
	public String time;
}
