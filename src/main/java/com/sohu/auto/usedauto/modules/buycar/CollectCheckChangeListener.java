/*
 * Checked-change listener for a collect toggle. It only prints whether the button became checked
 * (collect) or unchecked (cancel collect), and changes no state.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.widget.CompoundButton;

final class CollectCheckChangeListener implements
		CompoundButton.OnCheckedChangeListener {

	final CheapCarDetailActivity activity;
	
	CollectCheckChangeListener(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {
			System.out.println("isChecked : 收藏");
		} else {
			System.out.println("isChecked : 取消收藏");
		}
	}
}
