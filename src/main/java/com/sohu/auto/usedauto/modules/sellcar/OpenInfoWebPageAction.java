/*
 * Opens a fixed page in SimpleWebViewActivity through the URL extra. It uses plain startActivity
 * with no request code and no ActivityTransitions call.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenInfoWebPageAction extends DebouncedOnClickListener {

	final SellCarActivity activity;
	
	OpenInfoWebPageAction(SellCarActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onDebouncedClick() {
		Intent intent = new Intent(activity, SimpleWebViewActivity.class);
		intent.putExtra("URL", "http://www.baidu.com/");
		activity.startActivity(intent);
	}
}
