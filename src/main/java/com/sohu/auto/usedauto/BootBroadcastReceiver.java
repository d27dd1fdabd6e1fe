/*
 * Handles any broadcast it is registered for by casting the application context to
 * UsedAutoApplication and calling startRepeatingTimer on it. The cast throws if the app's
 * Application class is another type.
 */
package com.sohu.auto.usedauto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 开机自动启动
 * 
 */
public class BootBroadcastReceiver extends BroadcastReceiver {
	private Context context;
    private UsedAutoApplication application;


	@Override
	public void onReceive(Context context, Intent intent) {

        this.context = context;
        application = (UsedAutoApplication) this.context.getApplicationContext();

        application.startRepeatingTimer();

	}
}
