package com.sohu.auto.usedauto.modules.base.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** TextWatcher which shows or hides the clear button depending on whether the user has entered
 * text in the text box. */
final class ClearTextWatcher implements TextWatcher
{
   final EditTextClearView owner;

   /** @param owner the EditTextClearView which is using this TextWatcher. */
   ClearTextWatcher(EditTextClearView owner)
   {
      this.owner = owner;
   }

   /**
    * Only onTextChanged acts; the other two callbacks are empty.
    */
   public final void afterTextChanged(Editable s)
   {
   }

   public final void beforeTextChanged(CharSequence s, int start, int count, int after)
   {
   }

   /** Called when text changes. Shows or hides the "clear" button as appropriate. */
   public final void onTextChanged(CharSequence s, int start, int before, int count)
   {
      String text = s.toString();
      if (text.length() == 0) {
         owner.clearButton.setVisibility(View.GONE);
         if (owner.textChangeListener != null) {
            ClearTextListener listener = owner.textChangeListener;
         }
      } else {
         owner.clearButton.setVisibility(View.VISIBLE);
         if (owner.textChangeListener != null) {
            ClearTextListener listener = owner.textChangeListener;
         }
      }
   }
}
