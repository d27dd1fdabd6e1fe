/*
 * Entry with a name, id and code plus a list of children. toString returns only name, so it
 * displays by name.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 带子项的选项
 *
 */
public final class Region implements Serializable {
    /**
     * 名称
     */
    public String name;
    /**
     * ID
     */
    public String id;

    /**
     * 编码
     */
    public String code;

    /**
     * 子项
     */
    public ArrayList items = new ArrayList();

    @Override
    public final String toString() {
        return name;
    }
}
