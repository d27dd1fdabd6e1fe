/*
 * Cancel-button listener for PersonalMainActivity's exit dialog; it holds the activity and does
 * nothing on click.
 */
package com.sohu.auto.usedauto.modules;

import android.view.View;

final class PersonalCancelListener implements View.OnClickListener {
	final PersonalMainActivity activity;

	PersonalCancelListener(PersonalMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
	}
}
