/*
 * Delete button on the car detail page: it asks for confirmation, routes OK to
 * DeleteCarConfirmedAction and cancel to CancelDeleteCarAction, and both reach the activity
 * through this object.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class ConfirmDeleteCarAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	ConfirmDeleteCarAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		ThreeButtonDialog.create(this.activity.activity)
			.setMessage("确定要删除该车辆信息吗？")
			.setOkButton("删除", new DeleteCarConfirmedAction(this))
			.setCancelButton("取消", new CancelDeleteCarAction(this))
			.show();
	}
}
