/*
 * Forwards a click to the member-application handler's activity by sending an empty message 1 to
 * its handler17.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

final class MoreHandlerClickListener implements View.OnClickListener {

    final ApplyForMemberHandler holder;

    MoreHandlerClickListener(ApplyForMemberHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.activity.handler17.sendEmptyMessage(1);
    }
}
