/*
 * Opens the sell car release screen from the info screen, then sets the bottom-to-top enter and
 * fixed alpha animations through AnimState.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;

final class ReleaseClick implements View.OnClickListener {
    final AskToBuyInfoActivity activity;

    ReleaseClick(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, ReleaseSellCarInfoActivity.class);
        // The finish extra is 0 here; this listener is a plain OnClickListener rather than a
        // debounced one.
        intent.putExtra("finish", 0);
        activity.startActivity(intent);
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
    }
}
