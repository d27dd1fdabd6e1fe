/*
 * Mirrors the off listener: when checked, it marks the first-start selection as made and stores
 * "default" as true. An uncheck event is ignored.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.widget.CompoundButton;

import com.sohu.auto.core.storage.PreferenceStore;

final class DefaultOnCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CarTongBaoMoreActivity activity;

    DefaultOnCheckListener(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        if (isChecked) {
            // Both listeners write the same two keys to the same preference store,
            // "first_start_select" first.
            PreferenceStore.getInstance(activity.activity).putBoolean(
                    "first_start_select", true);
            PreferenceStore.getInstance(activity.activity).putBoolean("default", true);
        }
    }
}
