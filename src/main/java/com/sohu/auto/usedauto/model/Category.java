/*
 * Named category with an id and a child list. toString returns name, so it displays by name
 * wherever toString is used.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 *
 */
public final class Category implements Serializable {
    /**
     * 名称
     */
    public String name;
    /**
     * 分类Id
     */
    public String id;

    /**
     * 子项
     */
    public List items = new ArrayList();


    @Override
    public final String toString() {
        return name;
    }


}
