/*
 * Animation listener that, when the animation ends in state 1, 4 or 5, posts a PostEndRunnable to
 * its activity's mainLayout, so the screen switch runs after the callback returns. The
 * package-private activity and state fields are read by PostEndRunnable.
 */
package com.sohu.auto.usedauto.modules.base.animation.listener;

import android.app.Activity;
import android.view.animation.Animation;

import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoMoreActivity;

public final class TransitionEndListener
    implements Animation.AnimationListener
{
    Activity activity;
    int state;

    public TransitionEndListener(Activity activity1)
    {
        activity = activity1;
        // State 3 matches no case, so the end callback does nothing until state is changed to 1, 4
        // or 5.
        state = 3;
    }

	@Override
	public final void onAnimationEnd(Animation arg0) {
		// As in PostEndRunnable, the cast must match the state.
		switch (state) {
		case 1:
			((CarTongBaoMoreActivity) (activity)).mainLayout.post(new PostEndRunnable(this));
			return;
		case 4:
			((PersonalMainActivity) (activity)).mainLayout.post(new PostEndRunnable(this));
			return;
		case 5:
			((CarTongBaoLoginActivity) (activity)).mainLayout.post(new PostEndRunnable(this));
			return;
		}
	}

	@Override
    public final void onAnimationRepeat(Animation arg0) {}

	@Override
    public final void onAnimationStart(Animation arg0) {}
}
