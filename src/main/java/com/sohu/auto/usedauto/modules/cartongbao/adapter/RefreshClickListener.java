/*
 * Starts a refresh request for one car when its row's refresh button is tapped. The request is
 * keyed by the car's id, and RefreshCallback handles the reply.
 */
package com.sohu.auto.usedauto.modules.cartongbao.adapter;

import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.SingleKeyPagedRequest;
import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class RefreshClickListener extends DebouncedOnClickListener {
    final CarOriginManageAdapter adapter;
    private final CarDetail carInfo;
    private final TextView dateTextView;

    RefreshClickListener(CarOriginManageAdapter adapter, CarDetail carInfo, TextView dateTextView) {
        this.adapter = adapter;
        this.carInfo = carInfo;
        this.dateTextView = dateTextView;
    }

    @Override
    public final void onDebouncedClick() {
        // This must happen before the request is sent. The handler writes the returned date into
        // adapter.dateTextView, so this points it at the tapped row's view.
        adapter.dateTextView = dateTextView;
        RequestManager.getInstance().execute(new SingleKeyPagedRequest(carInfo.id), new RefreshCallback(adapter, carInfo));
    }
}
