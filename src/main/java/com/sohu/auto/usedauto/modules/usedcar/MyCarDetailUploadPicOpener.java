/*
 * On a debounced click, opens UploadPicActivity for the current car with mode flag 3, an empty
 * picture list and the car id. It waits for a result under request code 2.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

final class MyCarDetailUploadPicOpener extends DebouncedOnClickListener {

    final MyCarDetailActivity activity;

    MyCarDetailUploadPicOpener(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick() {
        final Intent intent = new Intent(activity, UploadPicActivity.class);
        intent.putExtra("flag", 3);
        // No pictures are listed here: the upload screen starts from empty slots for this car.
        intent.putExtra("mCarPictures", new java.util.ArrayList());
        intent.putExtra("carId", activity.usedCar.id);
        activity.startActivityForResult(intent, 2);
        // The enter transition is overridden straight after startActivityForResult so that it
        // applies to the screen just launched.
        ActivityTransitions.overrideEnter(activity);
    }

}
