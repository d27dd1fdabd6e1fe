package com.sohu.auto.usedauto.service;

/**
 * Implemented by whatever is registered as the application's serviceCallback. MessageCallback
 * calls onUpdated after it stores new messages for a default brand.
 */
public interface RefreshListener {
	public void onUpdated();
}
