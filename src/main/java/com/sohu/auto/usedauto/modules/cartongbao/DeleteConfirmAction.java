/*
 * Row action that asks for confirmation before deleting a car. It shows a three-button dialog
 * whose delete button gets a DeleteOkAction bound to the same row position.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class DeleteConfirmAction extends DebouncedOnClickListener {
	final CarOriginManageHandler owner;
	/**
	 * This is the index into the activity's origins list, and it is passed unchanged to
	 * DeleteOkAction.
	 */
	private final int position;

	DeleteConfirmAction(CarOriginManageHandler owner, int i) {
		this.owner = owner;
		position = i;
	}

	@Override
	public void onDebouncedClick() {
		ThreeButtonDialog
				.create(owner.activity.activity)
				.setMessage("确定要删除该车辆信息吗？")
				.setOkButton("删除", new DeleteOkAction(this, position))
				.setCancelButton("取消", new DeleteCancelAction(this)).show();
	}
}
