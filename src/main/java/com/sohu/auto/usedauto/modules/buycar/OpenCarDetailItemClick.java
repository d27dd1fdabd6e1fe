/*
 * Item click on the similar-cars list: opens UsedCarDetailActivity with the exit extra set to
 * true, then finishes this activity so it is not left behind the new screen.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;
import android.widget.AdapterView;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class OpenCarDetailItemClick extends DebouncedOnItemClickListener
{
	final AlikePriceModelActivity activity;

	OpenCarDetailItemClick(AlikePriceModelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDebouncedItemClick(AdapterView parent, int position)
	{
		Intent intent = new Intent(activity, UsedCarDetailActivity.class);
		intent.putExtra("exit", true);
		activity.startActivity(intent);
		activity.finish();
	}
}
