package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 车况: the condition of a car for sale, with the car's name, mileage, first licence date and
 * owner type taken over from its list entry.
 */
public final class CarCondition implements Serializable {
	public String carId;
	public String carName;
	public String mileage;
	public String firstLicenseDate;
	public int carType;
	public String area;
	public String displacement;
	public String gearbox;
	public String environmentalStandards;
	public String carUseType;
	public String color;
	public String carUseNature;
	public String insuranceDate;
	public String annualInspection;
	public String appearanceQuality;
	public String interiorQuality;
	public String maintenanceRecord;
	public String compulsoryInsurance;
	public String commercialInsurance;
	public String carConfig;
	public String remark;
	public String ns;
	public String wgcs;
	public String syx;
	public String title;
	public String dqby;
}
