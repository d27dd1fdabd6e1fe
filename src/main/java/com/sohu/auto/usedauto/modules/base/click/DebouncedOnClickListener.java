/*
 * Forwards a click to onDebouncedClick only when this listener's own ClickGuard does not report it
 * as rapid; subclasses supply onDebouncedClick.
 */
package com.sohu.auto.usedauto.modules.base.click;

import android.view.View;

import com.sohu.auto.usedauto.common.ClickGuard;

/**
 * A debounced OnClickListener
 *
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
  private ClickGuard clickGuard = new ClickGuard();

  @Override
  public void onClick(View v) {
    if (!clickGuard.isRapidClick()) onDebouncedClick();
  }

  public abstract void onDebouncedClick();
}
