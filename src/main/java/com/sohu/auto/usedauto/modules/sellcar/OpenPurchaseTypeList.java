/*
 * Opens the simple list picker with the purchase-type labels from app.buyCarProperties. The labels
 * are sent with flag 9, a title and request code 1, and then the enter transition is applied.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class OpenPurchaseTypeList extends DebouncedOnClickListener {
    final AskToBuyAccurateFindActivity activity;

    OpenPurchaseTypeList(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> list = new ArrayList<String>();
        // The labels keep the same order as buyCarProperties.
        for (Pair item : activity.app.buyCarProperties) {
            list.add((String) item.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 9);
        intent.putExtra("title", "购车性质");
        intent.putStringArrayListExtra("strings", (ArrayList<String>) list);
        // OpenAgeLimitList also uses request code 1 here; the flag value of 9 is what differs
        // between the two launches.
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }
}
