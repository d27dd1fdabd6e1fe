/*
 * Cancel listener of the wait dialog created in case 0 of CityLocationHandler. Cancelling stops
 * the BaiduLocator singleton, obtained with activity.activity as the context.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.dialog.CancelListener;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;

final class LocationRetryCallback implements CancelListener {

    final CityLocationHandler handler;
    
    LocationRetryCallback(CityLocationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onCancel() {
        BaiduLocator.getInstance(handler.activity.activity).stop();
    }
}
