/*
 * Receives a loaded bitmap in place of ImageLoader setting it on the view.
 */
package com.sohu.auto.usedauto.task;

import android.graphics.Bitmap;

public interface BitmapCallback
{
    
    public void onBitmapReady(Bitmap bitmap);
}
