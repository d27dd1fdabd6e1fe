package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.CityListActivity;

/**
 * Click action for the city selector row in AskToBuyInfoMerchantActivity.
 * Opens the city list activity and animates the transition.
 */
final class AskToBuyCityAction extends DebouncedOnClickListener {

    final AskToBuyInfoMerchantActivity activity;

    AskToBuyCityAction(AskToBuyInfoMerchantActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, CityListActivity.class);
        // Request code 2 is the city pick; request code 1 belongs to the usage-year list in this
        // activity, so the two results stay apart.
        activity.startActivityForResult(intent, 2);
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
    }
}
