package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 搜索车源的过滤条件
 * 
 */
public final class CarFilter implements Serializable {

	/** 选择地点名称，默认为：全国 */
	public String region = "全国";

	/** 选择品牌系列名称，默认为：不限 */
	public String brandSeries = "不限";

	/** 选择能源类型, 默认为：不限 */
	public String fuelFilter = "不限";

	/** 选择价格范围, 默认为：不限 */
	public String priceFilter = "不限";

	/** 选择里程数, 默认为：不限 */
	public String mileageFilter = "不限";

	/** 选择车龄, 默认为：不限 */
	public String yearFilter = "不限";

	/** 选择排量, 默认为：不限 */
	public String displacementFilter = "不限";

	/** 选择变速箱, 默认为：不限 */
	public String gearboxFilter = "不限";

	/** 排序,默认为：全部 */
	public String sortOrder = "全部";

	/** 排序方式（请求的 paixu），默认为：3 */
	public String order = "3";

	/** 起始位置,默认为：0 */
	public String start = "0";

	/** 每页的个数，默认为：10 */
	public String offset = "10";

	/** 地点名称（省） */
	public String province;
	/** 地点名称（城市） */
	public String city;

	/** 品牌名称 */
	public String brand;
	/** 汽车系列名称 */
	public String model;

	/** 价格 */
	public String price;
	/** 车龄 */
	public String usedYear;

	/** 标志 */
	public String flag;
	/** 燃料类型 */
	public String fuelType;
	/** 行驶公里数 */
	public String mileage;
	/** 排放量 */
	public String displacement;
	/** 变速箱类型 */
	public String gearbox;
	/** 颜色 */
	public String color;

	/**
	 * 车源来源
	 */
	public String source;
}
