/*
 * Opens SimpleWebViewActivity on a fixed web address from a second control on SellCarActivity,
 * passing the same extra as OpenWebPageAction.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenWebPageSecondAction extends DebouncedOnClickListener {
	final SellCarActivity activity;

	OpenWebPageSecondAction(SellCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		Intent intent = new Intent(activity, SimpleWebViewActivity.class);
		// The key "URL" carries the address that SimpleWebViewActivity loads.
		intent.putExtra("URL", "http://www.baidu.com/");
		activity.startActivity(intent);
	}
}
