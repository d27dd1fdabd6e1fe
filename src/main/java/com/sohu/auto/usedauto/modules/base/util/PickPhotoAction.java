/*
 * Handles the gallery option by asking the system for an image from external media. The chosen
 * image is returned to the activity's onActivityResult under request code 3021, so the activity
 * must check for that code. If no app can handle the pick, a long toast shows the not-found text
 * instead.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class PickPhotoAction extends DebouncedOnClickListener {

    final PhotoPicker owner;

    PickPhotoAction(PhotoPicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick() {
        try {
            final Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            owner.activity.startActivityForResult(it, 3021);
        } catch (ActivityNotFoundException e) {
            CustomToast.makeToast(owner.activity, owner.activity.getString(R.string.photoPickerNotFoundText), Toast.LENGTH_LONG).show();
        }
    }
}
