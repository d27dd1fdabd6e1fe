/*
 * Long-press handler on the More screen's about row; in AppState.debugMode it shows DebugLogger's
 * debug dialog. It returns false, so the view also performs its short click on release and opens
 * AboutActivity.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Context;
import android.view.View;

import com.sohu.auto.usedauto.config.AppState;
import com.sohu.auto.usedauto.debug.DebugLogger;

final class VersionLongClickListener implements View.OnLongClickListener {
	final MoreActivity activity;

	VersionLongClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v) {
		if (AppState.debugMode) {
			DebugLogger.getInstance();
			DebugLogger.showDebugDialog((Context) activity.activity);
		}
		return false;
	}
}
