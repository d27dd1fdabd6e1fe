/*
 * Callback with no arguments that WaitDialog calls after the back key has dismissed it.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

public interface CancelListener {
	public void onCancel();
}
