/*
 * Process-wide on/off flags keyed by string, with every method synchronized on the class.
 */
package com.sohu.auto.usedauto.modules.base.util;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {

    private static Map flags = new HashMap();

    public static synchronized void clear() {
        flags.clear();
    }

    public static synchronized boolean isEnabled(String key) {
        // A key counts as enabled only when its stored value is true; a key that is absent or
        // disabled gives false.
        return (flags.get(key) != null && (Boolean) flags.get(key) == true);
    }

    public static synchronized void enable(String key) {
        flags.put(key, true);
    }

    public static synchronized void disable(String key) {
        flags.put(key, false);
    }
}
