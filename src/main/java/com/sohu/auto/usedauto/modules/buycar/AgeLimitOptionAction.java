/*
 * On click, turns the app's usage-age Pairs into a list of their second elements and opens
 * SimpleListActivity for a result, tagging the launch with flag 3 and a title.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import java.util.ArrayList;
import java.util.List;

final class AgeLimitOptionAction extends DebouncedOnClickListener
{
	final AccurateFindCarActivity activity;

	AgeLimitOptionAction(AccurateFindCarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick()
	{
		List<String> strings = new ArrayList<String>();
		for (Pair pair : activity.app.useAges)
		{
			// The cast requires each Pair's second element to be a String; list order matches
			// app.useAges, so a picked index maps back to the same Pair.
			strings.add((String) pair.second);
		}
		Intent intent = new Intent(activity, SimpleListActivity.class);
		intent.putExtra("flag", 3);
		intent.putExtra("title", "使用年限");
		intent.putStringArrayListExtra("strings", (ArrayList) strings);
		activity.startActivityForResult(intent, 1);
		ActivityTransitions.overrideEnter(activity);
	}
}
