/*
 * Click handler for the cancel button of the delete-picture dialog; its click does nothing in this
 * class.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CancelDeleteListener extends DebouncedOnClickListener
{
  CancelDeleteListener(UploadPicAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onDebouncedClick()
  {
  }

  final UploadPicAdapter adapter;
}
