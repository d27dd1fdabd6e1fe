/*
 * Process-wide wrapper around LocalBroadcastManager: a single ForwardReceiver is registered with
 * caller-supplied filters and forwards matching intents to whichever IntentListener was set last.
 */
package com.sohu.auto.usedauto.modules.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public final class LocalBroadcastHelper {
	IntentListener listener;
	private static LocalBroadcastHelper instance = null;
	private LocalBroadcastManager broadcastManager = null;
	private BroadcastReceiver receiver = new ForwardReceiver(this);

	private LocalBroadcastHelper(Context context) {
		broadcastManager = LocalBroadcastManager.getInstance(context);
	}

	/**
	 * Only the first call's context is used and later contexts are ignored; the null check is
	 * repeated inside the synchronized initInstance so two first callers still create one
	 * instance.
	 */
	public static LocalBroadcastHelper getInstance(Context context) {
		if (instance == null) {
			initInstance(context);
		}
		return instance;
	}

	private static synchronized void initInstance(Context context) {
		if (instance == null) {
			instance = new LocalBroadcastHelper(context);
		}
	}

	/**
	 * Removes the receiver for every filter it was registered with, since one receiver serves all
	 * calls to register.
	 */
	public final void unregister() {
		broadcastManager.unregisterReceiver(receiver);
	}

	public final void register(IntentFilter filter) {
		broadcastManager.registerReceiver(receiver, filter);
	}

	/**
	 * Replaces any earlier listener; setting null stops forwarding without unregistering the
	 * receiver.
	 */
	public final void setListener(IntentListener intentlistener) {
		listener = intentlistener;
	}
}
