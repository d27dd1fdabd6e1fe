/*
 * Runs a periodic background sync and posts notifications for new messages. startAlarm registers a
 * repeating wake-up alarm that broadcasts to this receiver every half hour. On each broadcast,
 * onReceive holds a partial wake lock and, after 30 seconds, runs SyncTimerTask; that task sends
 * an update request answered by RefreshCallback, which in turn requests lists answered by
 * MessageCallback. Those callbacks read the context, notificationManager, app and timer fields
 * that onReceive sets, and MessageCallback calls showNotification. The fields are overwritten on
 * each broadcast.
 */
package com.sohu.auto.usedauto.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.CarListing;
import com.sohu.auto.usedauto.modules.inbox.InboxActivity;
import com.sohu.auto.usedauto.modules.inbox.PushMessageDetailActivity;

import java.util.Timer;
import java.util.TimerTask;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

	Context context;
	NotificationManager notificationManager;
	UsedAutoApplication app;
	Timer timer;
	/**
	 * One task instance per receiver object. The anonymous task in onReceive runs it, rather than
	 * the Timer scheduling it directly.
	 */
	TimerTask timerTask = new SyncTimerTask(this);

	@Override
	public void onReceive(Context _context, Intent intent) {
		context = _context;
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE); 
        final PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG"); 
        //Acquire the lock 
        wl.acquire(); 

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        app = (UsedAutoApplication) context.getApplicationContext();
        // A new Timer is created for each broadcast; SyncTimerTask cancels it after issuing its
        // request, which ends the timer's thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // Wrapped in try/finally so the wake lock is released even if the sync throws.
                    timerTask.run();
                } finally {
                    //Release the lock 
                    wl.release();
                }
            }
        }, 30 * 1000);
	}

	public static void startAlarm(Context pContext) {
		Log.e("AlarmManagerBroadcastReceiver", "startAlarm");
		//获取系统服务
		AlarmManager alarmManager = (AlarmManager) pContext.getSystemService(Context.ALARM_SERVICE);
		//其中Receiver类是继承BoadcastReceiver而来
		Intent intent = new Intent(pContext, AlarmManagerBroadcastReceiver.class);
		intent.putExtra("onetime", Boolean.FALSE);
		// Request code 0 with the same explicit intent yields an equal PendingIntent on each call.
		// A later startAlarm call therefore replaces the registered alarm instead of adding a
		// second one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(pContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		//立即启用定时器,每半小时重复一次
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HALF_HOUR, pendingIntent);

	}
	
	/**
	 * Builds and posts one notification under the fixed id R.string.notify_id, so each call
	 * replaces the previous one. When app.selectedOrigin is 1, it shows this listing's brand and
	 * type and opens PushMessageDetailActivity with the listing's id and brandId. Otherwise it
	 * shows an unread count of selectedOrigin (for example, 3 gives "3条未读消息") and opens
	 * InboxActivity.
	 */
	public void showNotification(String brandName,CarListing carListing,String brandId) {
		int icon = R.drawable.ic_launcher;   
		CharSequence tickerText = brandName+": "+carListing.type;   
		long when = System.currentTimeMillis();  
		// Android 8 起通知要属于一个渠道
		notificationManager.createNotificationChannel(new NotificationChannel("message", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		Notification.Builder notification = new Notification.Builder(context, "message").setSmallIcon(icon).setTicker(tickerText).setWhen(when);
		notification.setDefaults(Notification.DEFAULT_ALL);//使用默认的声音 震动 灯光
		notification.setAutoCancel(true);//通知栏的图标点击之后，会自动消失
	
	    //点击通知栏旁边的图标所执行的动作   
	    Context context = this.context;   
	    CharSequence contentTitle = brandName;   
	    CharSequence contentText = carListing.type;
	    Intent notificationIntent;
	    if (app.selectedOrigin == 1) {
		    notificationIntent = new Intent(this.context, PushMessageDetailActivity.class);
	        notificationIntent.putExtra("ID", carListing.id);
	        notificationIntent.putExtra("CID", brandId);
	        notificationIntent.putExtra("URL", carListing.name);
	        // brandId must parse as an integer here, or NumberFormatException is thrown before
	        // anything is posted.
	        notificationIntent.putExtra("TYPE", Integer.parseInt(brandId));
	    } else {
	    	notificationIntent = new Intent(this.context, InboxActivity.class);
	    	// CLEAR_TOP brings an existing inbox to the front instead of stacking another one.
	    	notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    }
		// FLAG_UPDATE_CURRENT with request code 0 makes each new notification overwrite the extras
		// of the pending intent held by earlier ones.
		PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		if (app.selectedOrigin == 1) {
			notification.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent);
		} else {
			notification.setContentTitle("新消息").setContentText(app.selectedOrigin + "条未读消息").setContentIntent(contentIntent);
		}
		//把Notification传递给NotificationManager 
		notificationManager.notify(R.string.notify_id, notification.build());
	}
}
