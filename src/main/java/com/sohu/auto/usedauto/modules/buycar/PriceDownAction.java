/*
 * Applies the PRICE_DOWN sort from the sort dialog. It updates the title bar, then reloads from a
 * reset only if the stored numeric order differs from PRICE_DOWN's value.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.order.SortOrder;

final class PriceDownAction extends DebouncedOnClickListener {

    final BuyCarMessageHandler handler;

    PriceDownAction(BuyCarMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDebouncedClick() {
        handler.activity.sortOrder = SortOrder.PRICE_DOWN;
        handler.activity.initTitleBar();
        // parseInt requires order to be an integer string. A matching value leaves the current
        // list untouched.
        if (Integer.parseInt(handler.activity.searchCondition.order) != handler.activity.sortOrder
                .getValue()) {
            handler.activity.searchCondition.order = ""
                    + handler.activity.sortOrder.getValue();
            BuyCarActivity.loadCarsAfterReset(handler.activity);
        }
    }
}
