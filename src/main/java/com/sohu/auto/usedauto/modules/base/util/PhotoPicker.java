/*
 * Offers a camera or gallery choice for an activity and resolves the resulting image locations.
 * The camera action records photoFileName here, and getPhotoPath rebuilds the saved file path from
 * it.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.modules.sellcar.dialog.SelectPicDialog;

public final class PhotoPicker {

    Activity activity;

    String photoFileName;

    /**
     * Leaves activity null, so the query and dialog methods need the other constructor.
     */
    public PhotoPicker() {

    }

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public final String getPathFromUri(final Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Expects the query to return at least one row, because only the first row's data column
        // is read.
        Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        return cursor.getString(column_index);
    }

    public final void showPhotoPicker() {
        SelectPicDialog.create(activity).setCameraListener(new TakePhotoAction(this)).setGalleryListener(new PickPhotoAction(this)).show();
    }

    public final String getPhotoPath() {
        // Before any photo is taken photoFileName is null, and Java string concatenation then
        // gives a file named null.png.
        return UsedAutoApplication.externalStorageDir + "/示例车行/" + photoFileName + ".png";
    }
}
