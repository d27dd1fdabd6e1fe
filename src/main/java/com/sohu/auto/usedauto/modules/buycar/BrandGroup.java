/*
 * Plain holder for a group name and its child entries, bound to the brand screen passed in.
 */
package com.sohu.auto.usedauto.modules.buycar;

import java.util.List;

public final class BrandGroup {

    final BrandActivity activity;

    public BrandGroup(BrandActivity activity) {
        this.activity = activity;
    }

    public String groupName;
    public List children;
}
