package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.DealerInfoParser;
import com.sohu.auto.usedauto.model.DealerInfo;

/**
 * The listing's dealer name and id overwrite the parsed dealer's values before launch. The name
 * also becomes the next screen's title.
 */
final class DealerInfoCallback implements ResponseCallback {
	DealerInfoCallback(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onResponse(final ResponseParser responseParser) {
		DealerInfoParser parser = (DealerInfoParser) responseParser;

		DealerInfo dealer = parser.info;
		dealer.name = activity.carInfo.city;
		dealer.id = activity.carInfo.displacement;
		Intent intent = new Intent(activity, CheapCarDetailActivity.class);
		// Launches the dealer screen with exit set to true.
		intent.putExtra("exit", true);
		intent.putExtra("dealerInfo", dealer);
		intent.putExtra("title", dealer.name);
		activity.startActivity(intent);
	}
}
