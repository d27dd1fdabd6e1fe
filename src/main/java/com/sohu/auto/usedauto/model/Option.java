/*
 * Selectable entry holding a name, an id and a code. toString returns name, so displayed lists
 * show only the name.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 选项
 *
 */
public final class Option implements Serializable {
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

    @Override
    public final String toString() {
        return name;
    }
}
