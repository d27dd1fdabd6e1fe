/*
 * Opens SimpleListActivity so AskToBuyInfoMerchantActivity can filter by usage years. It passes
 * request code 1, flag 3, title 使用年限 and the display strings of app.ctbUseAges.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click action for the usage-year filter row in AskToBuyInfoMerchantActivity.
 * Opens the simple list activity so the user can choose a usage year.
 */
final class UsageYearAction extends DebouncedOnClickListener {

    final AskToBuyInfoMerchantActivity activity;

    UsageYearAction(AskToBuyInfoMerchantActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Takes the second of each Pair in order, keeping picked positions aligned with
        // ctbUseAges.
        List<String> usageYears = new ArrayList<String>();
        for (Pair pair : activity.app.ctbUseAges) {
            usageYears.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 3);
        intent.putExtra("title", "使用年限");
        intent.putStringArrayListExtra("strings", (ArrayList<String>) usageYears);
        // Request code 1 separates this result from the city picker, which uses 2 in the same
        // activity.
        activity.startActivityForResult(intent, 1);
        // Sets the enter animation through AnimState rather than ActivityTransitions, with the
        // same pair AskToBuyCityAction uses.
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
    }
}
