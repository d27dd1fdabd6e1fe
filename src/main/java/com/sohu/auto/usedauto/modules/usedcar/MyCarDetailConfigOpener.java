/*
 * Takes a parsed car configuration response, cuts its configs array into five 15-entry string
 * arrays and opens DetailConfigActivity with them. The activity's usedCar description goes along
 * as the telephone extra, with telFlag 0.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.modules.buycar.DetailConfigActivity;
import com.sohu.auto.usedauto.detail.CarConfigParser;

final class MyCarDetailConfigOpener implements ResponseCallback {

    final MyCarDetailActivity activity;

    MyCarDetailConfigOpener(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final ResponseParser response) {
        // The cast assumes this callback was paired with a request parsed as CarConfigParser; any
        // other parser type throws ClassCastException.
        final CarConfigParser carConfigData = (CarConfigParser) response;
        // 配置
        final String[] conf = carConfigData.configs;
        final String[] config1 = new String[15];
        final String[] config2 = new String[15];
        final String[] config3 = new String[15];
        final String[] config4 = new String[15];
        final String[] config5 = new String[15];
        // Each slice copies 15 consecutive entries from a different start (0, 2, 6, 8 and 12), so
        // the slices overlap. At i = 14, config5 reads conf[26], so configs must hold at least 27
        // entries or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 15; i++) {
            config1[i] = conf[i];
            config2[i] = conf[i + 2];
            config3[i] = conf[i + 6];
            config4[i] = conf[i + 8];
            config5[i] = conf[i + 12];
        }

        final Intent intent = new Intent(activity, DetailConfigActivity.class);
        intent.putExtra("config1", config1);
        intent.putExtra("config2", config2);
        intent.putExtra("config3", config3);
        intent.putExtra("config4", config4);
        intent.putExtra("config5", config5);
        intent.putExtra("telephone", activity.usedCar.description);
        intent.putExtra("telFlag", 0);
        activity.startActivity(intent);
    }

}
