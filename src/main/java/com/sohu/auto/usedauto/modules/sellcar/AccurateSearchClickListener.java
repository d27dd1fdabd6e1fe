/*
 * Debounced button handler that logs an analytics event and then opens the accurate-find screen
 * from the ask-to-buy info screen, passing along the info screen's city, brand, price range,
 * search criteria, total and buy-car list as intent extras.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class AccurateSearchClickListener
        extends DebouncedOnClickListener {
    final AskToBuyInfoActivity activity;

    AccurateSearchClickListener(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        MobclickAgent.onEvent(activity.activity, "ask_to_buy_info_accurate_search_car", "button");
        Intent intent = new Intent(activity,
                AskToBuyAccurateFindActivity.class);
        intent.putExtra("city", activity.cityText);
        intent.putExtra("brand", activity.brandText);
        intent.putExtra("priceRange", activity.priceText);
        intent.putExtra("SearchCar", activity.searchCar);
        intent.putExtra("total", activity.total);
        intent.putExtra("BuyCar", activity.buyCars);
        // Starting for a result means the info activity's onActivityResult receives the outcome
        // tagged with request code 3, which lets it tell this launch apart from others.
        activity.startActivityForResult(intent, 3);
        // The transition override is applied after startActivityForResult so it affects this
        // launch.
        ActivityTransitions.overrideEnter(activity);
    }
}
