/*
 * Handles the personal-entry button: the first entry stores default as true, each entry sets
 * firstEnter, and navigation works by sending message 0 to the activity's handler, which
 * FirstStartCallback turns into opening PersonalMainActivity.
 */
package com.sohu.auto.usedauto.modules.init;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class PersonalEnterListener extends DebouncedOnClickListener {
	final FirstStartSelectActivity activity;

	PersonalEnterListener(FirstStartSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		if (!PreferenceStore.getInstance(activity.activity).getBoolean("firstEnter")) {
			PreferenceStore.getInstance(activity.activity).putBoolean("default", true);
			PreferenceStore.getInstance(activity.activity).putBoolean("firstEnter", true);
		} else {
			PreferenceStore.getInstance(activity.activity).putBoolean("firstEnter", true);
		}
		activity.handler.sendEmptyMessage(0);
	}
}
