/*
 * Opens the suggestion screen with flag 1. It then records a bottom-to-top enter animation and a
 * fixed-alpha animation in AnimState, rather than applying the shared enter transition.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.more.SuggestionActivity;

final class SuggestionClickListener implements View.OnClickListener {

    final CarTongBaoMoreActivity activity;

    SuggestionClickListener(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent intent = new Intent(activity, SuggestionActivity.class);
        intent.putExtra("flag", 1);
        activity.startActivity(intent);
        // The animation pair is stored after startActivity has been called.
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate,
                R.anim.activity_alpha_fixed);
    }
}
