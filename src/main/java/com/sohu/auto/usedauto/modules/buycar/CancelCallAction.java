/*
 * Listener for the hotline dialog's cancel button. Its debounced click body is empty, so pressing
 * it runs no code here.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CancelCallAction extends DebouncedOnClickListener {

    final CarSituationMessageHandler handler;

    CancelCallAction(CarSituationMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDebouncedClick() {
    }
}
