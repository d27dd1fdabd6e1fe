/*
 * Hides the soft keyboard for the release activity's car introduction field, then submits through
 * the static submitCarInfo. This way the keyboard is closed before submission starts.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * 隐藏键盘并保存
 */
final class SaveAction extends DebouncedOnClickListener {
	final ReleaseBuyUsedCarInfoActivity activity;

	
	SaveAction(ReleaseBuyUsedCarInfoActivity activity) {
		this.activity = activity;
    }


    @Override
    public final void onDebouncedClick() {
    	DisplayUtils.hideKeyboard(activity.activity, activity.carIntroduceEditText);
	    ReleaseBuyUsedCarInfoActivity.submitCarInfo(activity);
    }
}
