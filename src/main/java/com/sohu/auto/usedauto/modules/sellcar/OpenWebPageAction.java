/*
 * Opens SimpleWebViewActivity on a fixed web address when clicked from SellCarActivity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenWebPageAction extends DebouncedOnClickListener {
	final SellCarActivity activity;

	OpenWebPageAction(SellCarActivity activity) {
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
