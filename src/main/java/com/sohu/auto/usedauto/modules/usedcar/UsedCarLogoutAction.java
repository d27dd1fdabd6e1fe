/*
 * Logs the user out of UsedCarActivity. It clears the request token, stores an empty string under
 * "password_person", drops the app session, then switches the screen to its logged-out state.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UsedCarLogoutAction extends DebouncedOnClickListener {
    UsedCarLogoutAction(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        RequestManager requestManager = RequestManager.getInstance();
        requestManager.setToken(null);
        PreferenceStore store = PreferenceStore.open(activity.activity);
        store.putString("password_person", "");
        activity.app.session = null;
        // Runs only after the token, the preference and the session have all been reset.
        activity.showLoggedOutState();
    }

    private final UsedCarActivity activity;
}
