package com.sohu.auto.usedauto.modules.base.view;

import android.view.View;

/** A click handler for LinearLayoutForListView which forwards a click on an item to the
 * item click listener of the layout. */
final class ItemClickForwarder implements View.OnClickListener
{
   final LinearLayoutForListView owner;

   ItemClickForwarder(LinearLayoutForListView owner)
   {
      this.owner = owner;
   }

   /**
    * The listener is read at click time; with none set the click is ignored. The clicked view's id
    * is its row position.
    */
   public final void onClick(View view)
   {
      if (owner.itemClickListener != null) {
         owner.itemClickListener.onClick(view);
      }
   }

}
