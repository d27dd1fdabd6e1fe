/*
 * Item-click counterpart of DebouncedOnClickListener: each listener holds its own ClickGuard and
 * passes a click on to onDebouncedItemClick only when the guard does not call it rapid.
 */
package com.sohu.auto.usedauto.modules.base.click;

import android.view.View;
import android.widget.AdapterView;

import com.sohu.auto.usedauto.common.ClickGuard;

/**
 * A debounced OnItemClickListener
 * 
 */
public abstract class DebouncedOnItemClickListener implements
		AdapterView.OnItemClickListener {
	private ClickGuard clickGuard = new ClickGuard();

	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Only the parent and the position reach the subclass; the view and the row id are
		// dropped.
		if (!clickGuard.isRapidClick())
			onDebouncedItemClick(parent, position);
	}

	@SuppressWarnings("rawtypes")
	public abstract void onDebouncedItemClick(AdapterView parent, int position);
}
