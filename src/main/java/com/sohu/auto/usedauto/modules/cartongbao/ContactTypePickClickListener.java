/*
 * Opens the simple list screen to pick a contact method and waits for the result under request
 * code 4. It passes along the salesmen from the form's precondition data. Unlike the pick actions,
 * this is a plain click listener, not a debounced one.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

final class ContactTypePickClickListener implements View.OnClickListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    ContactTypePickClickListener(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity,
                SimpleListActivity.class);
        // The flag 15 and "Salesman" extras have to match what SimpleListActivity reads.
        intent.putExtra("flag", 15);
        intent.putExtra("title", "联系方式");
        intent.putExtra("Salesman", activity.preCondition.salesmen);
        activity.startActivityForResult(intent, 4);
        ActivityTransitions.overrideEnter(activity);
    }
}
