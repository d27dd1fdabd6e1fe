/*
 * Serializable pair of a string key and a string value, both null until set.
 */
package com.sohu.auto.usedauto.model;

import java.io.Serializable;

/**
 * 键值对
 *
 */
public final class KeyValue implements Serializable {
    public String key, value;
}
