package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CheapCarCallLandlineAction extends DebouncedOnClickListener {

	final CheapCarDetailActivity activity;

	CheapCarCallLandlineAction(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onDebouncedClick() {
		// Goes through the handler, which shows the call dialog for the landline on its queue.
		activity.handler.sendEmptyMessage(6);
	}
}
