package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 车型实体类
 *
 */
public final class ModelItem implements Serializable {
    /**
     * ID
     */
    public String id;

    /**
     * 品牌
     */
    public String brand;

    /**
     * 系列
     */
    public String series;

    /**
     * 车型
     */
    public String name;
}
