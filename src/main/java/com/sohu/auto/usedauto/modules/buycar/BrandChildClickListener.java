/*
 * Handles a tap on a brand row. The row view's tag picks the brand, not the child position. That
 * brand's series list is handed to the series screen, which is started for a result.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;

import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

final class BrandChildClickListener implements OnChildClickListener {

    final BrandActivity brandActivity;

    BrandChildClickListener(BrandActivity activity) {
        this.brandActivity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v,
                                      int groupPosition, int childPosition, long id) {
        System.out.println("v.getTag : " + v.getTag());

        // The tag must hold an Integer index into carBrands. A missing tag makes this unboxing
        // throw a NullPointerException.
        int position = (Integer) v.getTag();
        // resultState is stored on the activity before the intent is built, and the same value is
        // then sent as brandPosition.
        brandActivity.resultState = position;
        Intent intent = new Intent(brandActivity,
                SeriesActivity.class);
        intent.putExtra("flag", brandActivity.flag);
        intent.putExtra("brandPosition", brandActivity.resultState);
        intent.putExtra("carSeriesList", ((Region) brandActivity.carBrands
                .get(brandActivity.resultState)).items);

        brandActivity
                .startActivityForResult(intent, 0);
        ActivityTransitions.overrideEnter(brandActivity);

        // Returning false reports the click as not consumed.
        return false;
    }
}
