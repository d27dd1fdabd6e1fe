/*
 * Tests the message inbox opened from the personal centre. The list starts empty, and each refresh
 * from the title bar fetches messages from the test server. A refresh that brings nothing new
 * shows a toast instead. list and refresh both act on the inbox field, so the inbox must be
 * started before either is used. After a fourth message is appended to the server's column "34", a
 * refresh lists it first. Tapping it opens the detail screen with its URL, sets its stored status
 * to 0 and leaves the app's count for that column at four.
 */
package com.sohu.auto.usedauto.inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.model.CarListing;
import com.sohu.auto.usedauto.modules.inbox.MessageDetailActivity;
import com.sohu.auto.usedauto.modules.usedcar.UsedCarActivity;

@RunWith(RobolectricTestRunner.class)
public class InboxTest {
	private Activity inbox;

	private ListView list() {
		return (ListView) inbox.findViewById(R.id.inboxPullRefreshListView);
	}

	private void refresh() {
		// Cleared so that a later wait for a toast sees only the result of this refresh.
		ShadowToast.reset();
		inbox.findViewById(R.id.inboxTitleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
	}

	@Test
	public void refreshListsNewMessagesAndATapOpensOneRead() throws Exception {
		Activity centre = Robolectric.buildActivity(UsedCarActivity.class).setup().get();
		centre.findViewById(R.id.inboxLayout).performClick();
		inbox = StartRunner.start(shadowOf(centre).getNextStartedActivity());
		assertEquals(0, list().getCount());
		refresh();
		// The server's column "34" starts with three messages. The fetch does not finish inside
		// the click, so the count is polled.
		TestApp.waitFor(() -> list().getCount() == 3);
		refresh();
		TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("没有新消息", ShadowToast.getTextOfLatestToast());
		// Appending to the server's stored column makes the next refresh find exactly one new
		// message.
		TestApp.server.store.data.getJSONObject("columns").getJSONArray("34").put(new JSONObject()
				.put("id", 4).put("title", "新到车源").put("url", "http://m.auto.example/news/4.html")
				.put("author", "编辑部").put("pubDate", "2013-05-12"));
		refresh();
		TestApp.waitFor(() -> list().getCount() == 4);
		CarListing top = (CarListing) list().getAdapter().getItem(0);
		assertEquals("新到车源", top.type);
		shadowOf(list()).performItemClick(0);
		// Runs the item click's posted work so the detail intent is recorded before it is read.
		ShadowLooper.idleMainLooper();
		Intent detail = shadowOf(inbox).getNextStartedActivity();
		assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("http://m.auto.example/news/4.html", detail.getStringExtra("URL"));
		assertEquals(0, MessageStore.getInstance(inbox).loadSubject("34").items.get(0).status);
		assertEquals(4, ((UsedAutoApplication) inbox.getApplication()).findCarBrand("34").count);
		// Starting the detail intent checks that the screen opens with these extras.
		StartRunner.start(detail);
	}
}
