package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

// Referenced classes of package com.sohu.auto.usedauto.modules.buycar:
//			DetailConfigActivity

final class DetailConfigFinishAction extends DebouncedOnClickListener
{

	final DetailConfigActivity activity;

	DetailConfigFinishAction(DetailConfigActivity detailconfigactivity)
	{
		activity = detailconfigactivity;
	}

	@Override
	public final void onDebouncedClick()
	{
		// Closes with the default transition; no custom exit animation is applied.
		activity.finish();
	}
}
