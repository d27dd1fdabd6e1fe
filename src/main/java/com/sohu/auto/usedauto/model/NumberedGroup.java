/*
 * Serializable group of items that sorts by the integer value of its sortKey string.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 按数字排序的分组
 *
 */
public final class NumberedGroup implements Serializable, Comparable {
    /**
     * 对比方法，按排序值的数字大小排序
     */
    @Override
    public final int compareTo(Object arg0) {
        NumberedGroup obj = ((NumberedGroup) arg0);
        // Comparison is numeric, so "9" sorts before "10". A null or non-numeric sortKey throws
        // NumberFormatException, and an argument that is not a NumberedGroup throws
        // ClassCastException.
        return Integer.parseInt(sortKey) == Integer.parseInt(obj.sortKey) ? 0
                : (Integer.parseInt(sortKey) > Integer.parseInt(obj.sortKey) ? 1
                : -1);
    }

    /**
     * 排序值
     */
    public String sortKey;

    /**
     * 子项
     */
    public ArrayList items = new ArrayList();

}
