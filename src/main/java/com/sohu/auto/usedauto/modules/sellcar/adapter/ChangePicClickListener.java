/*
 * When a row's change button is clicked, makes that picture slot current in the upload activity,
 * using the row position captured when the row was bound.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ChangePicClickListener extends DebouncedOnClickListener
{
  ChangePicClickListener(UploadPicAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onDebouncedClick()
  {
    adapter.activity.setCurrentIndex(position);
  }

  final UploadPicAdapter adapter;
  private final int position;
}
