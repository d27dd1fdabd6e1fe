/*
 * Handles a successful request for a car's pictures in one of two modes chosen at construction.
 * Either way, the parsed list is stored on the activity as configs. In view mode each entry's
 * remark becomes a thumbnail URL and a picture viewer opens. In upload mode the full list goes to
 * the upload screen for a result. CarPicturesUploadCallback handles the error side with the same
 * mode flag.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ConfigListParser;
import com.sohu.auto.usedauto.model.Contact;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.buycar.UsedCarPicActivity;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CarPicturesLoadedCallback implements ResponseCallback {
	final CarOriginDetailActivity activity;
	private final boolean uploadMode;

	CarPicturesLoadedCallback(CarOriginDetailActivity activity, boolean uploadMode) {
		super();
		this.activity = activity;
		this.uploadMode = uploadMode;
	}

	@Override
	public final void onSuccess(ResponseParser rp) {
		this.activity.configs = ((ConfigListParser) rp).configs;
		if(!this.uploadMode) {
			// view mode: show the thumbnails of the car's pictures
			List<String> imgUrls = new ArrayList();
			// Every element of configs must be a Contact, because each one is cast as it is read.
			Iterator<?> iterator = this.activity.configs.iterator();
			while(iterator.hasNext()) {
				Contact item = ((Contact)iterator.next());
				// Each URL is the fixed prefix, then remark, then the "_z150x100" size suffix, so
				// a remark "a1" ends in "a1_z150x100".
				imgUrls.add("http://img.example/" + item.remark + "_z150x100");
			}

			Intent intent = new Intent(this.activity, UsedCarPicActivity.class);
			intent.putExtra("carName", this.activity.dealerCar.enterTrimmName);
			// The cast succeeds because imgUrls is an ArrayList, which is Serializable.
			intent.putExtra("carPicList", ((Serializable)imgUrls));
			this.activity.startActivity(intent);
		} else {
			Intent intent = new Intent(this.activity, UploadPicActivity.class);
			intent.putExtra("flag", 3);
			intent.putExtra("mCarPictures", ((Serializable)this.activity.configs));
			// Request code 2 is also used by the error callback's no-pictures branch, so both ways
			// of opening the upload screen return with the same code.
			this.activity.startActivityForResult(intent, 2);
			ActivityTransitions.overrideEnter(this.activity);
		}
	}
}
