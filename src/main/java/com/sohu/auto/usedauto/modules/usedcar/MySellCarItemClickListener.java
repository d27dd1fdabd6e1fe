/*
 * Turns a tap on the sold-car list into a request: the UsedCar at the exact tapped position goes
 * to MySellCarActivity.requestSellCarItem.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class MySellCarItemClickListener extends DebouncedOnItemClickListener {
    MySellCarItemClickListener(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView parent, int position) {
        UsedCar usedcar = (UsedCar) parent.getItemAtPosition(position);
        MySellCarActivity.requestSellCarItem(activity, usedcar);
    }

    private final MySellCarActivity activity;
}
