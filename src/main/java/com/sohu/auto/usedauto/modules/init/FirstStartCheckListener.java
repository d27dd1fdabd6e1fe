/*
 * Writes the checkbox state straight into the first_start_select preference on each change, so no
 * separate save step is needed; FirstStartSelectActivity reads it back on the next launch.
 */
package com.sohu.auto.usedauto.modules.init;

import android.widget.CompoundButton;

import com.sohu.auto.core.storage.PreferenceStore;

final class FirstStartCheckListener implements CompoundButton.OnCheckedChangeListener{
	
	final FirstStartSelectActivity activity;
	
	FirstStartCheckListener(FirstStartSelectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		PreferenceStore.getInstance(activity.activity).putBoolean("first_start_select", isChecked);
	}

}
