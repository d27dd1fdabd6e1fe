/*
 * Click listener holding the release activity; its debounced callback body is empty, so attaching
 * it lets a view take clicks without any effect.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseSellCarDisabledAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	ReleaseSellCarDisabledAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		// 处理点击事件中，不执行任何任务
	}

}
