/*
 * Removes a picture once deletion is confirmed by asking the upload activity to clear the slot at
 * the row position captured when the row was bound.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ConfirmDeleteListener extends DebouncedOnClickListener
{
  ConfirmDeleteListener(UploadPicAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onDebouncedClick()
  {
    adapter.activity.clearPicture(this.position);
  }

  private final int position;
  final UploadPicAdapter adapter;
}
