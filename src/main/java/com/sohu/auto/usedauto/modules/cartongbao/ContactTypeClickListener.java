/*
 * Opens the contact-method list screen from the update activity with flag 15 and request code 4.
 * It passes preCondition.salesmen under the key Salesman.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

final class ContactTypeClickListener implements View.OnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    ContactTypeClickListener(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	// 联系方式
	Intent intent = new Intent(activity, SimpleListActivity.class);
	intent.putExtra("title", "联系方式");
	intent.putExtra("flag", 15);
	// preCondition is dereferenced without a null check, so it must already be set when this
	// listener fires.
	intent.putExtra("Salesman", activity.preCondition.salesmen);
	activity.startActivityForResult(intent, 4);
	ActivityTransitions.overrideEnter(activity);
    }
}
