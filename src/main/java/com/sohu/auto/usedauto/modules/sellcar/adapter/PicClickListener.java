/*
 * Handles a tap on a row's picture. Editable slots open a full-screen viewer over the uploaded
 * pictures; other slots become the current slot in the upload activity.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.UsedCarBigPicActivity;

import java.util.ArrayList;
import java.util.List;

final class PicClickListener extends DebouncedOnClickListener
{
  PicClickListener(UploadPicAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onDebouncedClick()
  {
    System.out.println("image upload pic position : " + position);
    if (((UploadPic)adapter.pics.get(position)).editable)
    {
      ArrayList picPathList = new ArrayList();
      // Only slots with both localPath and url enter the viewer's list.
      for (UploadPic pic : (List<UploadPic>)adapter.pics)
      {
        if ((pic.localPath != null) && (pic.url != null)) {
          picPathList.add(pic.url);
        }
      }

      // count the preceding pictures that are not in the list
      int index = 0;
      for (int i = 0; i < position; i++)
      {
        UploadPic prev = (UploadPic)adapter.pics.get(i);
        if ((prev.localPath == null) || (prev.url == null)) index++; 
      }
      Intent intent = new Intent(adapter.activity, UsedCarBigPicActivity.class);
      // picIndex is a 1-based position in picPathList. With slot 0 complete, slot 1 missing its
      // url and slot 2 complete, tapping slot 2 gives index 1 and picIndex 2 - 1 + 1 = 2.
      intent.putExtra("picIndex", position - index + 1);
      intent.putExtra("picPath", picPathList);
      adapter.activity.startActivity(intent);
    }
    else
    {
      adapter.activity.setCurrentIndex(position);
    }
  }

  private final int position;
  final UploadPicAdapter adapter;
  
}
