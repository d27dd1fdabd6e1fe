/*
 * Listener bound to the release activity whose onDebouncedClick body is empty, so each click
 * passes without any action.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseSellCarInertAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	ReleaseSellCarInertAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		// 处理点击事件中，不执行任何任务
	}

}
