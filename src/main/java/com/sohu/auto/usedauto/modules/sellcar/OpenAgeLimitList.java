/*
 * Opens the shared simple list picker for use-age choices. It collects the display text of each
 * app.useAges pair, passes the list with flag 3 and a title, and waits for the result under
 * request code 1.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class OpenAgeLimitList extends DebouncedOnClickListener {
    final AskToBuyAccurateFindActivity activity;

    OpenAgeLimitList(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> list = new ArrayList<String>();
        for (Pair item : activity.app.useAges) {
            list.add((String) item.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 3);
        intent.putExtra("title", "使用年限");
        // The cast holds because list was created as an ArrayList.
        intent.putStringArrayListExtra("strings", (ArrayList<String>) list);
        // OpenPurchaseTypeList uses request code 1 in this activity as well, so the request code
        // alone does not show which picker returned.
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }
}
