/*
 * Takes a call to a with an object from the com.baidu.location package and turns it into messages
 * on ReleaseCityListActivity's handler, using codes that CityLocationHandler switches on. It first
 * posts 8. It then posts 3 for a null argument, or 9 carrying an Address built from three fields
 * of the argument. Last, it stops the BaiduLocator singleton.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Message;

import com.baidu.location.a_2;
import com.baidu.location.c;
import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;

final class BaiduLocationListener implements c {
    final ReleaseCityListActivity activity;

    BaiduLocationListener(ReleaseCityListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(a_2 location) {
        activity.handler.sendEmptyMessage(8);
        if (location == null) {
            activity.handler.sendEmptyMessage(3);
        } else if (location != null) {
            Address address = new Address();
            address.id = location.b.g;
            address.code = location.b.b;
            address.name = location.b.a;

            Message msg = activity.handler.obtainMessage(9, address);
            activity.handler.sendMessage(msg);
        }

        BaiduLocator.getInstance(activity.activity).stop();
    }

    @Override
    public void b(a_2 arg0) {
    }

}
