/*
 * Holds a chosen brand's name and list position, bound to the brand screen passed in.
 */
package com.sohu.auto.usedauto.modules.buycar;

public final class SelectedBrand {

    final BrandActivity activity;

    public SelectedBrand(BrandActivity activity) {
        this.activity = activity;
    }

    public String brandName;
    public int brandPosition;
}
