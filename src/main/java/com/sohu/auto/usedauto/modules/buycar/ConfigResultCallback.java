/*
 * Turns a parsed configuration response into five parallel string columns of 15 entries each. It
 * then opens the configuration detail screen with them plus the activity's telephone.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.CarConfigParser;

final class ConfigResultCallback implements ResponseCallback {

	final CarSituationInfoActivity activity;

	ConfigResultCallback(CarSituationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(ResponseParser parser) {
		CarConfigParser configParser = (CarConfigParser) parser;

		String[] cs = configParser.configs;
		String titles[] = new String[15];
		String contents1[] = new String[15];
		String contents2[] = new String[15];
		String contents3[] = new String[15];
		String contents4[] = new String[15];
		// Each column reads cs at a fixed offset: 0, 2, 6, 8 and 12. cs therefore needs at least
		// 27 entries (14 + 12 = 26), or an ArrayIndexOutOfBoundsException is thrown. For example,
		// i = 3 reads cs[3], cs[5], cs[9], cs[11] and cs[15].
		for (int i = 0; i < 15; i++) {
			titles[i] = cs[i];
			contents1[i] = cs[i + 2];
			contents2[i] = cs[i + 6];
			contents3[i] = cs[i + 8];
			contents4[i] = cs[i + 12];
		}
		Intent intent = new Intent(activity, DetailConfigActivity.class);
		intent.putExtra("config1", titles);
		intent.putExtra("config2", contents1);
		intent.putExtra("config3", contents2);
		intent.putExtra("config4", contents3);
		intent.putExtra("config5", contents4);
		intent.putExtra("telephone", activity.telephone);
		activity.startActivity(intent);
	}
}
