/*
 * Mutable state for one picture slot, shared by UploadPicAdapter and its listeners; customAngle
 * selects an editable field over a fixed label.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import android.graphics.Bitmap;

public final class UploadPic
{
  public boolean editable = false;
  public Bitmap bitmap = null;
  public String url = null;
  public String localPath = null;
  public String status = "0";
  public String description = null;
  public String shootingAngle = null;
  
  public boolean customAngle = false;
}
