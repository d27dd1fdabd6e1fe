/*
 * Handles the camera option by asking a camera app to save a photo into a fixed folder under the
 * application's external storage directory. It names the file from the current time and stores
 * that name on the picker, so PhotoPicker.getPhotoPath can later rebuild the same path. The result
 * is returned to the activity's onActivityResult under request code 3023. A toast is shown instead
 * when storage is not mounted or when no camera app can handle the request.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

final class TakePhotoAction extends DebouncedOnClickListener {

    final PhotoPicker owner;

    TakePhotoAction(PhotoPicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                final SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd-HH-mm-ss");
                // The name has one-second resolution, so two photos taken in the same second get
                // the same file name.
                owner.photoFileName = dateFormat.format(new Date());
                Log.e("doTakePhoto mCameraPicNameString", owner.photoFileName);
                final File dir = new File(UsedAutoApplication.externalStorageDir + "/示例车行");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // A second folder with the same name is created inside the first, but the photo
                // itself is written to the outer folder.
                final File picdir = new File(dir.getAbsolutePath() + "/示例车行");
                if (!picdir.exists()) {
                    picdir.mkdirs();
                }

                final File tempFile = new File(UsedAutoApplication.externalStorageDir + "/示例车行/", owner.photoFileName + ".png");
                final Intent it = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // Passing EXTRA_OUTPUT makes the camera app write the full image to this file, at
                // the path getPhotoPath returns.
                it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                owner.activity.startActivityForResult(it, 3023);
            } catch (ActivityNotFoundException e) {
                CustomToast.makeToast(owner.activity,
                        owner.activity.getString(R.string.photoPickerNotFoundText), Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            CustomToast.makeToast(owner.activity, "没有SD卡", Toast.LENGTH_LONG).show();
        }
    }
}
