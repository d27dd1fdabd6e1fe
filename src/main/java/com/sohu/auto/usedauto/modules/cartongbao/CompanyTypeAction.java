/*
 * Opens SimpleListActivity so the user can pick a company type for ApplyForMemberActivity. It
 * passes request code 0, flag 12, title 公司类型 and the display strings of app.companyTypes.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click action for the "company type" selection row in ApplyForMemberActivity.
 * Opens the simple list activity with the company types.
 */
final class CompanyTypeAction extends DebouncedOnClickListener {

    final ApplyForMemberActivity activity;

    CompanyTypeAction(ApplyForMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Takes the second of each Pair in list order, so a picked position n matches companyTypes
        // entry n. An empty companyTypes gives an empty list.
        List<String> companyTypes = new ArrayList<String>();
        for (Pair pair : activity.app.companyTypes) {
            companyTypes.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 12);
        intent.putExtra("title", "公司类型");
        // The cast holds because the list was built as an ArrayList, which putStringArrayListExtra
        // requires.
        intent.putStringArrayListExtra("strings", (ArrayList<String>) companyTypes);
        activity.startActivityForResult(intent, 0);
        ActivityTransitions.overrideEnter(activity);
    }
}
