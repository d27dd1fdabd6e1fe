/*
 * Opens SimpleWebViewActivity on a fixed page passed in the URL extra. It uses startActivity, so
 * no result returns and no transition override is applied.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenHelpWebPageAction extends DebouncedOnClickListener {

	final SellCarActivity activity;
	
	OpenHelpWebPageAction(SellCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		Intent intent = new Intent(activity, SimpleWebViewActivity.class);
		intent.putExtra("URL", "http://www.baidu.com/");
		activity.startActivity(intent);
	}
}
