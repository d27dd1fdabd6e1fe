/*
 * Receives a location callback and routes it into the car list screen. A null argument reloads the
 * list after a reset. Otherwise three fields of its b member are copied into an Address's id, code
 * and name and posted as message 3 for city matching.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;

final class BaiduLocationListener implements com.baidu.location.c {

    final BuyCarActivity activity;

    BaiduLocationListener(BuyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.baidu.location.a_2 bdLocation) {
        if (bdLocation == null) {
            BuyCarActivity.loadCarsAfterReset(activity);
        }
        else if (bdLocation != null) {
            Address address = new Address();
            address.id = bdLocation.b.g;
            address.code = bdLocation.b.b;
            address.name = bdLocation.b.a;
            activity.handler.sendMessage(activity.handler.obtainMessage(3, address));
        }
        
        // The locator is stopped on both branches, so the listener acts on one callback and then
        // stops it.
        BaiduLocator.getInstance(activity.activity).stop();
    }

    @Override
    public final void b(com.baidu.location.a_2 bdLocation) {
    }
}
