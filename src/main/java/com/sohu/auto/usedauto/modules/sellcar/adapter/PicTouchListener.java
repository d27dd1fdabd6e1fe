/*
 * On touch release, marks its slot as the adapter's only focus request and focuses the field, so
 * getView can refocus the rebuilt EditText.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

final class PicTouchListener
  implements View.OnTouchListener
{
  PicTouchListener(UploadPicAdapter adapter, int position, EditText editText)
  {
    this.adapter = adapter;
    this.position = position;
    this.editText = editText;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    switch (event.getAction())
    {
    // Action 1 is MotionEvent.ACTION_UP.
    case 1:
      this.adapter.focusRequests.clear();
      this.adapter.focusRequests.put(Integer.valueOf(this.position), Boolean.valueOf(true));
      this.editText.requestFocus();
    }
    
    // Returning false leaves the event to the EditText's own handling.
    return false;
  }

  final UploadPicAdapter adapter;
  private final int position;
  private final EditText editText;
}
