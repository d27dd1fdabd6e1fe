/*
 * Forwards a tap on a row's more button to the hosting activity by passing the row position to
 * sendPosition. The adapter's context has to be a CarOriginManageActivity, or the cast throws
 * ClassCastException.
 */
package com.sohu.auto.usedauto.modules.cartongbao.adapter;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.cartongbao.CarOriginManageActivity;

final class MoreClickListener extends DebouncedOnClickListener {
    final CarOriginManageAdapter adapter;
    private final int position;

    MoreClickListener(CarOriginManageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onDebouncedClick() {
        ((CarOriginManageActivity) adapter.context).sendPosition(position);
    }
}
