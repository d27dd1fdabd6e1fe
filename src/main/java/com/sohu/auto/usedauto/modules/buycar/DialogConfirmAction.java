/*
 * OK-button listener for the what-0 dialog built by DetailMessageHandler. It keeps the handler,
 * but its click body is empty.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DialogConfirmAction extends DebouncedOnClickListener {

    final DetailMessageHandler handler;

    DialogConfirmAction(DetailMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDebouncedClick() {
    }

}
