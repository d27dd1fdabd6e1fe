/*
 * Turns a tap on the collection list into a request: the tapped CarInfo goes to
 * MyCollectActivity.requestAskToBuyItem together with the activity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class MyCollectItemClickListener extends DebouncedOnItemClickListener {
    MyCollectItemClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView parent, int position) {
        // Uses the tapped position as it is, with no offset.
        CarInfo info = (CarInfo) parent.getItemAtPosition(position);
        MyCollectActivity.requestAskToBuyItem(activity, info);
    }

    private final MyCollectActivity activity;
}
