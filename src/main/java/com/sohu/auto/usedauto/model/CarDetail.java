/*
 * Plain Serializable holder of one car source's fields, all public and read or written directly.
 * config is the only array, and every other field is a String. With no serialVersionUID declared,
 * changing the fields changes the serialized form.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * A dealer's car source (车源) as the dealer API lists and details it.
 */
public final class CarDetail implements Serializable {
	public String id;
	public String annualInspection;
	public String brandId;
	public String[] config;
	public String source;
	public String useNature;
	public String userType;
	public String color;
	public String comId;
	public String engineSize;
	public String enterTrimmName;
	public String environmentalStandards;
	public String firstLicenseDate;
	public String flag1;
	public String flag3;
	public String insuranceDate;
	public String licenseCity;
	public String licenseProvince;
	public String licenseCityCode;
	public String licenseProvinceCode;
	public String areaName;
	public String mileage;
	public String modelId;
	public String modelYear;
	public String relocation;
	public String remark;
	public String salePrice;
	public String salesmanId;
	public String salesmanName;
	public String salesmanPhone;
	public String salesmanTelephone;
	public String ns;
	public String wgcs;
	public String title;
	public String syx;
	public String byjl;
	public String transDrv;
	public String transSpd;
	public String trimmId;
	public String updateDatetime;
	public String vin;
	public String picInfo;
}
