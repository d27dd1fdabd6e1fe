/*
 * Named point carrying latitude and longitude. toString returns only name, for display.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 带经纬度的地点
 */
public final class Location implements Serializable {
    public String name;
    public double latitude;
    public double longitude;

    @Override
    public final String toString() {
        return name;
    }

}
