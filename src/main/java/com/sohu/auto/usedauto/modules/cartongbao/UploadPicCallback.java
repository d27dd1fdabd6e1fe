/*
 * Handles a picture config response. It stores the configs as originList and opens
 * UploadPicActivity for result with flag 3 and that list, using the enter transition.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.api.ConfigListParser;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

final class UploadPicCallback implements ResponseCallback {

	final CarOriginManageActivity activity;

	UploadPicCallback(CarOriginManageActivity carOriginManageActivity) {
		activity = carOriginManageActivity;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		ConfigListParser lp = (ConfigListParser) response;
		// originList is kept on the activity as well as placed in the intent.
		activity.originList = lp.configs;
		Intent intent = new Intent(activity, UploadPicActivity.class);
		intent.putExtra("flag", 3);
		intent.putExtra("mCarPictures", activity.originList);
		activity.startActivityForResult(intent, 1);
		ActivityTransitions.overrideEnter(activity);
	}
}
