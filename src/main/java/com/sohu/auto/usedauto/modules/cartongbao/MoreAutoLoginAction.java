/*
 * On a debounced click on the more screen, checks for a saved personal user id and password. If
 * both are non-empty, it loads them into the request manager and requests the personal user.
 * Otherwise it clears the user id and opens the personal main screen with a fade.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MoreAutoLoginAction extends DebouncedOnClickListener {

    final CarTongBaoMoreActivity activity;

    MoreAutoLoginAction(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Both values must be non-empty; one empty value falls through to the else branch.
        if (!PreferenceStore.getInstance(activity.activity).getString("userid_person").equals("")
                && !PreferenceStore.getInstance(activity.activity).getString("password_person")
                        .equals("")) {
            RequestManager.getInstance()
                    .setUserId(
                            PreferenceStore.getInstance(activity.activity).getString(
                                    "userid_person"));
            RequestManager.getInstance().setPassword(
                    PreferenceStore.getInstance(activity.activity).getString(
                            "password_person"));
            CarTongBaoMoreActivity.requestPersonalUser(activity);
        } else {
            // Only the user id is cleared here; the password in RequestManager is left as it is.
            RequestManager.getInstance().setUserId(null);
            CarTongBaoMoreActivity.openPersonalMainWithFade(activity);
        }
    }
}
