/*
 * A plain View.OnClickListener that calls markNeedRefresh, opens ReleaseSellCarInfoActivity with
 * "finish" set to 0, and records a bottom-to-top enter animation paired with activity_alpha_fixed
 * in AnimState.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseSellCarInfoActivity;

/**
 * Has no DebouncedOnClickListener base, so every tap starts the screen.
 */
final class MySellCarReleaseClickListener implements View.OnClickListener {
    MySellCarReleaseClickListener(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MySellCarActivity.markNeedRefresh(activity);
        Intent intent = new Intent(activity, ReleaseSellCarInfoActivity.class);
        intent.putExtra("finish", 0);
        activity.startActivity(intent);
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
    }

    private final MySellCarActivity activity;
}
