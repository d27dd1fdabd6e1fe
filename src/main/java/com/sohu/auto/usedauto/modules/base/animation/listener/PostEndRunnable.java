/*
 * Deferred action posted by TransitionEndListener: state 1 opens the personal main screen from
 * CarTongBaoMoreActivity, 4 opens CarTongBaoMore from PersonalMainActivity, and 5 opens personal
 * main from CarTongBaoLoginActivity.
 */
package com.sohu.auto.usedauto.modules.base.animation.listener;

import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoMoreActivity;

final class PostEndRunnable
    implements Runnable
{
    final TransitionEndListener owner;

    PostEndRunnable(TransitionEndListener transitionendlistener)
    {
        owner = transitionendlistener;
    }

	@Override
	public final void run() {
		// Each case casts owner.activity to a fixed class, so the state must match the activity
		// type or ClassCastException follows; other states do nothing.
		switch (owner.state) {
		case 1:
			((CarTongBaoMoreActivity) (owner.activity)).openPersonalMain();
			return;
		case 4:
			((PersonalMainActivity) (owner.activity)).openCarTongBaoMore();
			return;
		case 5:
			((CarTongBaoLoginActivity) (owner.activity)).openPersonalMain();
			return;
		}
	}
}
