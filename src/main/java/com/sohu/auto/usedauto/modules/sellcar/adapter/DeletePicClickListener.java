/*
 * Opens a confirmation dialog before deleting a picture. OK passes the same row position to
 * ConfirmDeleteListener, which clears the slot, and cancel goes to CancelDeleteListener.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class DeletePicClickListener extends DebouncedOnClickListener
{
  DeletePicClickListener(UploadPicAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onDebouncedClick()
  {
	ThreeButtonDialog.create(this.adapter.context).setMessage("确定要删除该张照片吗？").setOkButton("删除", new ConfirmDeleteListener(adapter, position)).setCancelButton("取消", new CancelDeleteListener(adapter)).show();
  }

  private final int position;
  final UploadPicAdapter adapter;
}
