/*
 * Error path for loading a car's pictures. Code 100005 still opens UploadPicActivity, with flag 3,
 * an empty picture list and the car id taken from origins at position; any other error posts its
 * text as message 5. A null error does nothing.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

import java.util.ArrayList;

final class UploadResultCallback implements ErrorCallback {

	final CarOriginManageActivity activity;
	private final int position;

	UploadResultCallback(CarOriginManageActivity carOriginManageActivity, int position) {
		activity = carOriginManageActivity;
		this.position = position;
	}

	@Override
	public void onError(final ErrorResult error, final RequestHandle requestHandle) {

		if (error != null) {
			// the car has no pictures yet: open the upload page with an empty list
			if (error.getCode() == 100005) {
				Intent intent = new Intent(activity, UploadPicActivity.class);
				intent.putExtra("flag", 3);
				intent.putExtra("mCarPictures", new ArrayList());
				// Unlike UploadPicCallback, this path adds carId, which it reads from origins, so
				// position must still be valid when the error arrives.
				intent.putExtra("carId", ((CarDetail) activity.origins.get(position)).id);
				activity.startActivityForResult(intent, 1);
				// This uses the same enter transition as the success path in UploadPicCallback, so
				// both routes open the screen the same way.
				ActivityTransitions.overrideEnter(activity);
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(
						5, error.getMessage()));
			}
		}

	}
}
