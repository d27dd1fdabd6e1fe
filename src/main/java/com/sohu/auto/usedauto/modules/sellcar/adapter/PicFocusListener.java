/*
 * On every focus change, whether gained or lost, copies the text of a custom-angle EditText into
 * its slot's shootingAngle. This keeps the model in step with edits before focus moves on.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import android.view.View;
import android.widget.EditText;

final class PicFocusListener
  implements View.OnFocusChangeListener
{
  PicFocusListener(UploadPicAdapter adapter, int position, EditText editText)
  {
    this.adapter = adapter;
    this.position = position;
    this.editText = editText;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus)
  {
      ((UploadPic)this.adapter.pics.get(this.position)).shootingAngle = this.editText.getText().toString();
  }

  private final int position;
  private final EditText editText;
  final UploadPicAdapter adapter;
}
