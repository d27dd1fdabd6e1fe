/*
 * Checks the polling path from start to tap. Building PersonalMainActivity must schedule a
 * half-hour repeating alarm aimed at AlarmManagerBroadcastReceiver. Each delivery of that alarm's
 * intent then posts a notification whose tap intent depends on the server's data. With the initial
 * data the tap leads to InboxActivity. After one item is appended to column "34", it leads to
 * PushMessageDetailActivity for that item. The app and NotificationManager fields are shared by
 * the sync helper and the test.
 */
package com.sohu.auto.usedauto.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.inbox.InboxActivity;
import com.sohu.auto.usedauto.modules.inbox.PushMessageDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class PollingTest {
	private final UsedAutoApplication app = (UsedAutoApplication) RuntimeEnvironment.getApplication();
	private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/** The alarm goes off: its receiver's sync runs (now, not 30 s later); returns the notification's tap intent. */
	private Intent sync(Intent alarm) throws Exception {
		AlarmManagerBroadcastReceiver receiver = new AlarmManagerBroadcastReceiver();
		receiver.onReceive(app, alarm);
		// Cancelling the receiver's timer keeps its delayed run from firing a second time, since
		// the task is run directly two lines below.
		receiver.timer.cancel();
		// Clearing notifications first means the wait can only be met by the notification this
		// sync posts, not one left by an earlier call.
		nm.cancelAll();
		receiver.timerTask.run();
		// The task may post from another thread, so poll until the notify_id notification appears.
		TestApp.waitFor(() -> shadowOf(nm).getNotification(R.string.notify_id) != null);
		Notification n = shadowOf(nm).getNotification(R.string.notify_id);
		// The intent saved in the contentIntent PendingIntent is what a tap on the notification
		// would start.
		return shadowOf(n.contentIntent).getSavedIntent();
	}

	@Test
	public void newMessagesNotifyAndTheTapOpensTheInboxOrTheOneMessage() throws Exception {
		Robolectric.buildActivity(PersonalMainActivity.class).setup();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.getIntervalMs());
		// The alarm's PendingIntent wraps the broadcast intent; the same intent is reused for both
		// syncs below.
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(AlarmManagerBroadcastReceiver.class.getName(), fired.getComponent().getClassName());

		Intent tap = sync(fired);
		assertEquals(InboxActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals(3, app.selectedOrigin);
		assertEquals(3, app.findCarBrand("34").items.size());
		// Starting the inbox runs its screen before the next sync, so that sync works from the
		// state the opened inbox leaves.
		StartRunner.start(tap);

		// Appends exactly one item (id 4) to column "34" on the test server, so the next sync
		// finds one new message and the tap opens it directly.
		TestApp.server.store.data.getJSONObject("columns").getJSONArray("34").put(new JSONObject()
				.put("id", 4).put("title", "新到车源").put("url", "http://m.auto.example/news/4.html")
				.put("author", "编辑部").put("pubDate", "2013-05-12"));
		tap = sync(fired);
		assertEquals(PushMessageDetailActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals("http://m.auto.example/news/4.html", tap.getStringExtra("URL"));
		Activity detail = StartRunner.start(tap);
		// Opening the single message changes selectedOrigin from the 3 set by the first sync to 0.
		assertEquals(0, app.selectedOrigin);
		// The stored copy of the new message, first in the subject's list, reads status 0 once its
		// detail screen has opened.
		assertEquals(0, MessageStore.getInstance(detail).loadSubject("34").items.get(0).status);
		assertEquals(4, app.findCarBrand("34").items.size());
	}
}
