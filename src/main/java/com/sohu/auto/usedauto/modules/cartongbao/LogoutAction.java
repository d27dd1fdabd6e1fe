/*
 * Logs out of the dealer account: it blanks the stored dealer password, starts the login screen,
 * and then finishes both the more screen and its parent.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class LogoutAction extends DebouncedOnClickListener {

    final CarTongBaoMoreActivity activity;

    LogoutAction(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Only the password is blanked; other stored keys are left as they are.
        PreferenceStore.getInstance(activity.activity).putString("password_dealer", "");
        Intent intent = new Intent(activity.activity, CarTongBaoLoginActivity.class);
        activity.activity.startActivity(intent);
        activity.finish();
        // Finishing the parent as well closes the container this screen runs in.
        activity.getParent().finish();
    }
}
