package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class MyAskToBuyItemClickListener extends DebouncedOnItemClickListener {

    final MyAskToBuyActivity activity;

    MyAskToBuyItemClickListener(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView listView, int position) {
        // The row position maps directly to the adapter item, which goes to requestBuyCar for
        // its details.
        CarInfo buyCar = (CarInfo) listView.getItemAtPosition(position);
        MyAskToBuyActivity.requestBuyCar(activity, buyCar);
    }
}
