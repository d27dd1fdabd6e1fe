/*
 * Saves the personal-user choice when that radio button becomes checked. It sets
 * first_start_select and default to true, which MoreActivity.onCreate reads to re-check the
 * personal button on the next visit. An uncheck event writes nothing.
 */
package com.sohu.auto.usedauto.modules.more;

import android.widget.CompoundButton;

import com.sohu.auto.core.storage.PreferenceStore;

final class PersonalCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final MoreActivity activity;

	PersonalCheckedListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			PreferenceStore.getInstance(activity.activity).putBoolean("first_start_select", true);
			PreferenceStore.getInstance(activity.activity).putBoolean("default", true);
		}
	}
}
