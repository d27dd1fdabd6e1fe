/*
 * Switches the search screen's bottom area by message code. Code 0 shows the result button with
 * pendingCount as its text, code 1 shows the release button with a no-match prompt, and any other
 * code is ignored.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;

final class AccurateFindCarHandler implements Handler.Callback {
	AccurateFindCarHandler(AccurateFindCarActivity activity) {
		this.activity = activity;
	}

	final AccurateFindCarActivity activity;

	@Override
	public final boolean handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			// 根据返回的车辆数目对应操作
			activity.showSearchResultButton();
			activity.searchResultNumTextView.setText(new StringBuilder(String
					.valueOf(activity.pendingCount)).toString());
			break;
		case 1:
			activity.showReleaseButton();
			activity.searchResultNumTextView.setText("暂无符合条件的在售车源，您可以免费发布求购信息");
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run afterwards as well.
		return false;
	}
}
