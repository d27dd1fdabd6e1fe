/*
 * Handles a failed car-picture request. Error 100005 is treated as a car with no pictures: upload
 * mode opens the upload screen with an empty list, and view mode posts a message. Any other error
 * posts its own message text. A null error result does nothing.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

import java.io.Serializable;
import java.util.ArrayList;

final class CarPicturesUploadCallback implements ErrorCallback {
	final CarOriginDetailActivity activity;
	private final boolean uploadMode;

	CarPicturesUploadCallback(CarOriginDetailActivity activity, boolean uploadMode) {
		super();
		this.activity = activity;
		this.uploadMode = uploadMode;
	}

	@Override
	public final void onError(ErrorResult errorResult, RequestHandle rh) {
		if(errorResult != null) {
			// 100005: the car has no pictures yet
			if(errorResult.getCode() == 100005) {
				if(this.uploadMode) {
					Intent intent = new Intent(this.activity, UploadPicActivity.class);
					intent.putExtra("flag", 3);
					intent.putExtra("mCarPictures", ((Serializable)new ArrayList()));
					// Unlike the success path, this branch also passes carId, because the empty
					// list gives the upload screen no existing picture to work from.
					intent.putExtra("carId", this.activity.dealerCar.id);
					this.activity.startActivityForResult(intent, 2);
					ActivityTransitions.overrideEnter(this.activity);
				} else {
					// Code 1 makes CarOriginDetailHandler show the String as a toast.
					this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1, "该车没有图片"));
				}
			} else {
				// getMessage must return a String, because the handler casts obj for code 1.
				this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1, errorResult.getMessage()));
			}
		}
	}
}
