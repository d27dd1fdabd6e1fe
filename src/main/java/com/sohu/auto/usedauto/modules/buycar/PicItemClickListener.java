/*
 * Opens the big-picture screen for a tapped thumbnail, passing the full picture list and the car
 * name. Only the click position is used; parent is ignored.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;
import android.widget.AdapterView;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class PicItemClickListener extends DebouncedOnItemClickListener {

    final UsedCarPicActivity activity;

    PicItemClickListener(UsedCarPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView parent,
            int position) {
        Intent intent = new Intent(activity, UsedCarBigPicActivity.class);
        // The index is one-based, so tapping the first item (position 0) sends picIndex 1.
        intent.putExtra("picIndex", position + 1);
        intent.putExtra("picPath", activity.carPicList);
        intent.putExtra("carName", activity.carName);
        activity.startActivity(intent);
    }

}
