/*
 * Holds the parameters for a list query: page numbering starts at 1, price and year are chosen by
 * index, and brand and model selections are kept in Vectors. The location is given as province,
 * city and area.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * 请求列表专用参数
 *
 */
public final class ListQuery implements Serializable {
    private static String[] cityCodes = {"110000", "120000", "310000",
            "500000", "810000", "820000"};
    /**
     * 页码，默认为1
     */
    public int page = 1;

    /**
     * 品牌
     */
    public Vector brands = new Vector();

    /**
     * 车型
     */
    public Vector models = new Vector();

    /**
     * 价格索引
     */
    public int priceIndex = 0;
    /**
     * 车龄索引
     */
    public int yearIndex = 0;

    /**
     * 关键词
     */
    public String keyword = "";

    /**
     * 省
     */
    public String province;

    /**
     * 城市
     */
    public String city;

    /**
     * 区
     */
    public String area;

    /**
     * 总数据量，默认为0
     */
    public int total = 0;
    /**
     * These fields have no defaults: the strings stay null and type and cityCount stay 0 until
     * assigned.
     */
    public String code;
    public String name;
    public String extraCode;
    public int type;
    public int cityCount;

}
