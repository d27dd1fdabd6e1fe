/*
 * Listener for the hotline dialog's OK button. Its debounced click body is empty, so pressing it
 * runs no code here.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ConfirmCallAction extends DebouncedOnClickListener {

    final CarSituationMessageHandler handler;

    ConfirmCallAction(CarSituationMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDebouncedClick() {
    }
}
