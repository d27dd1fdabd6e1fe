package com.sohu.auto.usedauto.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a dealer's car form may hold: its salesmen, the year and month limits of the dates, its
 * main brands (each followed by a comma) and its type.
 */
public final class PreConditionData implements Serializable {
	public ArrayList<ModelItem> salesmen = new ArrayList<ModelItem>();
	public String firstLicenseMaxYear;
	public String firstLicenseMinYear;
	public String firstLicenseCurMonth;
	public String insuranceMaxYear;
	public String insuranceMinYear;
	public String insuranceCurMonth;
	public String inspectionMaxYear;
	public String inspectionMinYear;
	public String inspectionCurMonth;
	public String syxMaxYear;
	public String syxMinYear;
	public String syxCurMonth;
	public String mainBrand;
	public int type;
}
