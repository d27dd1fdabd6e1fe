/*
 * Returns the tapped list position to the caller of SimpleEditListActivity and closes it, using
 * the same flag and index extras as SaveOtherItemAction.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class ListItemSelectListener extends DebouncedOnItemClickListener {
    final SimpleEditListActivity activity;

    ListItemSelectListener(SimpleEditListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView parent, int position) {
        Intent intent = new Intent();
        // Echoing the activity's flag lets the caller tell which list produced the result.
        intent.putExtra("flag", activity.flag);
        // A list position is always zero or more, which keeps it distinct from the -1 index that
        // SaveOtherItemAction sends for typed custom text.
        intent.putExtra("index", position);
        activity.setResult(Activity.RESULT_OK, intent);
        // setResult is called before finish() so the result reaches the caller.
        activity.finish();
        ActivityTransitions.overrideExit(activity);
    }
}
