/*
 * Starts a 500 ms FlipAnimation with an accelerating interpolator on a view group. The constructor
 * builds a TransitionEndListener for the given activity and keeps it in listener.
 */
package com.sohu.auto.usedauto.modules.base.animation.listener;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.sohu.auto.usedauto.modules.base.animation.FlipAnimation;

public final class FlipHelper
{
	TransitionEndListener listener;

	public FlipHelper(Activity activityContext)
	{
		listener = new TransitionEndListener(activityContext);
	}

	public static void startFlip(ViewGroup view)
	{
		// Half of the view's width and height are computed and written to the log.
		float centerX = view.getWidth() / 2.0F;
		float centerY = view.getHeight() / 2.0F;
		Log.i((new StringBuilder("centerX =")).append(centerX).toString(),
				"centerX");
		Log.i((new StringBuilder("centerY =")).append(centerY).toString(),
				"centerY");
		FlipAnimation animation1 = new FlipAnimation();
		animation1.setDuration(500L);
		// setFillAfter(true) keeps the last frame, 0 degrees at depth 0, after the 500 ms run
		// ends.
		animation1.setFillAfter(true);
		animation1.setInterpolator(new AccelerateInterpolator());
		view.startAnimation(animation1);
	}
}
