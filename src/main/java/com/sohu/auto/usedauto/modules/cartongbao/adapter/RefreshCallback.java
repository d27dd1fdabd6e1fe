/*
 * Handles the reply to a row refresh request. It stores the returned result as the car's new
 * update time, then posts two messages to the adapter's handler: first the date text for the row
 * view, then a success toast.
 */
package com.sohu.auto.usedauto.modules.cartongbao.adapter;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultValueParser;
import com.sohu.auto.usedauto.model.CarDetail;

final class RefreshCallback implements ResponseCallback {
    final CarOriginManageAdapter adapter;
    private final CarDetail carInfo;

    RefreshCallback(CarOriginManageAdapter adapter, CarDetail carInfo) {
        this.adapter = adapter;
        this.carInfo = carInfo;
    }

    @Override
    public final void onResponse(ResponseParser data) {
        ResultValueParser responseModel = (ResultValueParser) data;
        // Writing the time into the CarDetail keeps it after the row is recycled, because getView
        // reads updateDatetime again.
        carInfo.updateDatetime = responseModel.result;
        adapter.handler.sendMessage(adapter.handler.obtainMessage(4, responseModel.result));
        adapter.handler.sendMessage(adapter.handler.obtainMessage(1, "刷新成功"));
    }
}
