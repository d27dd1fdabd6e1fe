/*
 * Debounced click handler that forwards to UsedCarActivity.openMySellCar for the activity it
 * holds.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UsedCarSecondDelegateAction extends DebouncedOnClickListener {

        final UsedCarActivity activity;

        UsedCarSecondDelegateAction(UsedCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onDebouncedClick() {
            UsedCarActivity.openMySellCar(activity);
            }
        }
