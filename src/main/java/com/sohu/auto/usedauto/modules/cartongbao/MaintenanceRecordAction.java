package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click action for the "Maintenance record" field in UpdateBuyUsedCarInfoActivity.
 * Builds a list from the app's maintenance record options and opens
 * a SimpleListActivity for the user to select a value.
 */
final class MaintenanceRecordAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    MaintenanceRecordAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> maintenanceStrings = new ArrayList<String>();
        // Only pair.second is shown, so list positions follow the order of
        // maintenanceRecordOptions; an empty option list opens an empty picker.
        for (Pair pair : activity.app.maintenanceTypes) {
            maintenanceStrings.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("title", "保养记录");
        intent.putExtra("flag", 20);
        intent.putStringArrayListExtra("strings", (ArrayList<String>) maintenanceStrings);
        // Request code 3 is shared with the exterior and interior pickers, so the request code
        // alone does not identify which field was picked.
        activity.startActivityForResult(intent, 3);
        ActivityTransitions.overrideEnter(activity);
    }
}
