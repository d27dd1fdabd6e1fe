package com.sohu.auto.usedauto.geo;

/**
 * Request code type; RegeocodeRequest sends ordinal(), so reordering these constants changes the
 * requests.
 */
public enum CoordinateType {
	SOGOU_COORDINATE, // 搜狗地图坐标
	STANDARD_LON_LAT // 标准经纬度坐标
}
