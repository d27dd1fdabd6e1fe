/*
 * Flips flagView between its two shelf texts and keeps activity.onShelfText equal to the text
 * shown.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Toggles the shelf label between its two texts.
 */
final class MyCarDetailToggleStatusAction extends DebouncedOnClickListener {

	final MyCarDetailActivity activity;

	MyCarDetailToggleStatusAction(final MyCarDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		// The label is compared with the two literal texts. Any other text, such as an empty
		// label, leaves both the label and onShelfText unchanged.
		if ("上架".equals(activity.flagView.getText())) {
			activity.onShelfText = "下架";
			activity.flagView.setText(activity.onShelfText);
		} else if ("下架".equals(activity.flagView.getText())) {
			activity.onShelfText = "上架";
			activity.flagView.setText(activity.onShelfText);
		}
	}
}
