/*
 * Exit-button listener for PersonalMainActivity's exit dialog; a click calls exitApp, which ends
 * the process.
 */
package com.sohu.auto.usedauto.modules;

import android.view.View;

final class PersonalExitListener implements View.OnClickListener {
	final PersonalMainActivity activity;

	PersonalExitListener(PersonalMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.exitApp();
	}
}
