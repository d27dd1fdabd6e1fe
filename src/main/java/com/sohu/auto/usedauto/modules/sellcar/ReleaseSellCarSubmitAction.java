/*
 * On click, hands the filter value that ReleaseSellCarInfoResultCallback last stored in
 * activity.unusedText to the static showCarConfig method.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseSellCarSubmitAction extends DebouncedOnClickListener {

    final ReleaseSellCarInfoActivity activity ;
    
    ReleaseSellCarSubmitAction(ReleaseSellCarInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDebouncedClick() {
    	ReleaseSellCarInfoActivity.showCarConfig(activity, activity.unusedText);
    }
}
