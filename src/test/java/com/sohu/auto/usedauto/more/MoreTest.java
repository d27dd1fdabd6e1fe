/*
 * Tests the personal side's More screen, reached by openMore from the personal centre's title
 * button. click taps a view, runs posted main-looper work and returns the intent that was started.
 * Most tests then start that intent to check the screen it opens. The tests cover the information
 * rows, the rate and share intents, the entry radios, and the dealer-service login against the
 * test server. They also cover the update download with its progress dialog, feedback checks, the
 * recommended-apps list and the debug dialog. Server routes and AppState.debugMode are changed
 * inside the test that needs them, and the debug flag is restored in a finally block.
 */
package com.sohu.auto.usedauto.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.config.AppState;
import com.sohu.auto.usedauto.debug.DebugLogger;
import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;
import com.sohu.auto.usedauto.modules.usedcar.UsedCarActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
	/**
	 * The screen under test; dealerService reads it, so a test must assign it from openMore first.
	 */
	private Activity more;

	/** Opens More from the personal centre's title button. */
	static Activity openMore() throws Exception {
		Activity centre = Robolectric.buildActivity(UsedCarActivity.class).setup().get();
		centre.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		// The title button starts the More screen, and StartRunner.start turns that intent into
		// the activity returned.
		return StartRunner.start(shadowOf(centre).getNextStartedActivity());
	}

	/** Clicks a view of that screen and returns the intent it starts. */
	static Intent click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Handlers may post their work; idling runs it so the intent is recorded before it is
		// read.
		ShadowLooper.idleMainLooper();
		// Returns null if the click started nothing.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void rowsOpenTipsHelpAndAbout() throws Exception {
		more = openMore();
		assertFalse(more.findViewById(R.id.inboxLayout).isShown()); // a row with no action is not shown
		// The tips screen is built straight from the intent the row starts.
		ListView tips = (ListView) StartRunner.start(click(more, R.id.usedCarTransactionRaidersLayout)).findViewById(R.id.listView);
		assertEquals(4, tips.getAdapter().getCount());
		ExpandableListView help = (ExpandableListView) StartRunner.start(click(more, R.id.helpRelativeLayout))
				.findViewById(R.id.helpExpandableListView);
		assertTrue(help.getExpandableListAdapter().getGroupCount() > 1);
		// getGroupView builds the first group's row outside any layout pass, so its title can be
		// read directly.
		assertEquals("如何查找二手车？", ((TextView) help.getExpandableListAdapter().getGroupView(0, false, null, help)
				.findViewById(R.id.groupTextView)).getText().toString());
		Activity about = StartRunner.start(click(more, R.id.aboutRelativeLayout));
		assertEquals("Android v1.1.0", ((TextView) about.findViewById(R.id.versionTextView)).getText().toString());
		Intent dial = click(about, R.id.tel_number);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dial URI is compared with whatever number the view shows, so the test does not pin
		// the number itself.
		assertEquals("tel:" + ((TextView) about.findViewById(R.id.tel_number)).getText(), dial.getDataString());
	}

	@Test
	public void rateAndShareStartTheirIntentsAndRadiosSaveTheEntry() throws Exception {
		more = openMore();
		assertEquals("market://details?id=com.sohu.auto.usedauto&feature=top-free",
				click(more, R.id.goodRelativeLayout).getDataString());
		Intent sms = click(more, R.id.friendShareRelativeLayout);
		assertEquals(more.getString(R.string.friends_share), sms.getStringExtra("sms_body"));
		more.findViewById(R.id.businessUserRadioButton).performClick();
		PreferenceStore prefs = PreferenceStore.getInstance(more);
		// The two radios share the default flag: after the business radio it reads false while
		// first_start_select reads true, and the personal radio then turns it true.
		assertTrue(prefs.getBoolean("first_start_select"));
		assertFalse(prefs.getBoolean("default"));
		more.findViewById(R.id.personalUserRadioButton).performClick();
		assertTrue(prefs.getBoolean("default"));
	}

	/** "商户服务" logs the saved dealer account in and opens the screen the dealer check picks. */
	private Intent dealerService(String user, String password) throws Exception {
		// The title button logs in with whichever dealer account is saved here.
		PreferenceStore.getInstance(more).putString("userid_dealer", user);
		PreferenceStore.getInstance(more).putString("password_dealer", password);
		more.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		// In all four cases below, the screen finishes once the login outcome is known, whether it
		// succeeded or failed.
		TestApp.waitFor(() -> more.isFinishing());
		return shadowOf(more).getNextStartedActivity();
	}

	@Test
	public void dealerServiceOpensDealerMainForAMemberElseDealerLogin() throws Exception {
		more = openMore();
		// On the test server dealer01 with 888888 is a member, so its id 2001 is passed on as the
		// DealerId extra.
		Intent main = dealerService("dealer01", "888888");
		assertEquals(CarTongBaoMainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("2001", main.getStringExtra("DealerId"));
		more = openMore();
		// dealer02 is not a member, so dealer login opens even though the password is right.
		assertEquals(CarTongBaoLoginActivity.class.getName(), dealerService("dealer02", "666666").getComponent().getClassName());
		more = openMore();
		assertEquals(CarTongBaoLoginActivity.class.getName(), dealerService("dealer01", "bad").getComponent().getClassName());
		more = openMore();
		// The login path now answers 503, so even the member account falls back to dealer login.
		TestApp.server.route("usedcar.example/user/login.do", c -> true, c -> c.reply(503, "down", "GBK"));
		assertEquals(CarTongBaoLoginActivity.class.getName(), dealerService("dealer01", "888888").getComponent().getClassName());
	}

	/**
	 * Waits at most ten seconds for the latch. It returns true only if the latch reached zero, and
	 * an interrupt counts as a timeout.
	 */
	private static boolean await(CountDownLatch latch) {
		try {
			return latch.await(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			return false;
		}
	}

	@Test
	public void updateCheckOffersTheNewerVersionAndDownloadsItWithProgress() throws Exception {
		// External storage is reported as mounted for the download that follows.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		more = openMore();
		ShadowDialog.reset();
		more.findViewById(R.id.updateRelativeLayout).performClick();
		TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("发现新版本，是否更新?", ((TextView) offer.findViewById(R.id.messageTextView)).getText().toString());
		// The file comes once the progress dialog is up (a phone draws it faster than it downloads).
		CountDownLatch shown = new CountDownLatch(1);
		// The predicate holds each .apk request until shown is counted down, after which it
		// evaluates false. This route's empty handler therefore applies only if the ten-second
		// wait times out.
		TestApp.server.route("mobile.example/*", c -> c.path.endsWith(".apk") && !await(shown), c -> {});
		offer.findViewById(R.id.okButton).performClick();
		// Runs the OK click's posted work, which brings up the progress dialog, before the
		// download is released on the next line.
		ShadowLooper.idleMainLooper();
		shown.countDown();
		// peek leaves the intent queued, so the get on the next line still returns it.
		TestApp.waitFor(() -> shadowOf(more).peekNextStartedActivity() != null);
		Intent install = shadowOf(more).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		byte[] apk = Files.readAllBytes(new File(install.getData().getPath()).toPath());
		// The server sends its stored version JSON as the file body, so the downloaded bytes are
		// compared with that text.
		assertEquals(TestApp.server.store.data.getJSONObject("version").toString(), new String(apk, "UTF-8"));
		ProgressBar bar = (ProgressBar) ShadowDialog.getLatestDialog().findViewById(R.id.messageProgressBar);
		// A finished download leaves the dialog's bar at 100.
		assertEquals(100, bar.getProgress());
	}

	@Test
	public void feedbackIsCheckedThenSentAndKept() throws Exception {
		more = openMore();
		Activity form = StartRunner.start(click(more, R.id.suggestionRelativeLayout));
		EditText content = (EditText) form.findViewById(R.id.suggestionEditText);
		EditText contact = (EditText) form.findViewById(R.id.contactWayEditText);
		// The submit button is found by position: it is the sibling right after the contact field
		// in the same parent.
		View submit = ((ViewGroup) contact.getParent()).getChildAt(((ViewGroup) contact.getParent()).indexOfChild(contact) + 1);
		// Entry i of inputs must produce toast i. The four cases are empty content, content too
		// short, a seven-digit phone number, and finally a valid pair that is sent.
		String[] toasts = { form.getString(R.string.suggest_content_no_null), "反馈内容要不少于20个汉字", "手机号格式不正确", "谢谢您的反馈！" };
		String[][] inputs = { { "", "" }, { "太慢了", "" }, { "车源列表加载太慢，希望能加快速度，另外希望增加按里程排序。", "1380000" },
				{ "车源列表加载太慢，希望能加快速度，另外希望增加按里程排序。", "13800000001" } };
		for (int i = 0; i < toasts.length; i++) {
			content.setText(inputs[i][0]);
			contact.setText(inputs[i][1]);
			ShadowToast.reset();
			submit.performClick();
			// Every submit shows a toast, including the successful one, so each round waits for
			// it.
			TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		// The last, valid submit finishes the form.
		assertTrue(form.isFinishing());
		// The server stores the posted feedback, so the sent content and contact can be read back
		// from its list.
		JSONObject kept = TestApp.server.store.list("feedback").getJSONObject(0);
		assertEquals(inputs[3][0], kept.getString("content"));
		assertEquals("13800000001", kept.getString("contact"));
	}

	@Test
	public void recommendationsListTheServersAppsAndATapOpensOne() throws Exception {
		more = openMore();
		more.findViewById(R.id.appRecommendRelativeLayout).performClick();
		// The list screen is started asynchronously after the tap, so the test polls for the
		// intent before taking it.
		TestApp.waitFor(() -> shadowOf(more).peekNextStartedActivity() != null);
		Activity list = StartRunner.start(shadowOf(more).getNextStartedActivity());
		ListView apps = (ListView) list.findViewById(R.id.list_recommend);
		assertEquals(2, apps.getCount());
		// getView builds the second row directly, so its title and size text can be read.
		View row = apps.getAdapter().getView(1, null, apps);
		assertEquals("养车助手", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("3.50M", ((TextView) row.findViewById(R.id.softwareSizeTextView)).getText().toString());
		shadowOf(apps).performItemClick(1);
		Intent open = shadowOf(list).getNextStartedActivity();
		// Tapping an app opens its download URL with a VIEW intent.
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://mobile.example/download/yangche.apk", open.getDataString());
	}

	@Test
	public void debugDialogSwitchesDomainClearsCacheAndCapturesTheLog() throws Exception {
		// Debug mode makes a long press on About open the debug dialog; the finally block turns it
		// off again for later tests.
		AppState.debugMode = true;
		try {
			more = openMore();
			more.findViewById(R.id.aboutRelativeLayout).performLongClick();
			Dialog debug = ShadowDialog.getLatestDialog();
			TextView domain = (TextView) debug.findViewById(R.id.textView);
			assertEquals("测试环境", domain.getText().toString());
			// chooseDomain returns its second argument while the test domain is shown, and its
			// first argument after the switch.
			assertEquals("t", DebugLogger.chooseDomain("p", "t"));
			debug.findViewById(R.id.changeDomainButton).performClick();
			assertEquals("正式环境", domain.getText().toString());
			assertEquals("p", DebugLogger.chooseDomain("p", "t"));
			UsedAutoApplication app = (UsedAutoApplication) more.getApplication();
			app.cityName = "上海";
			debug.findViewById(R.id.clearCacheButton).performClick();
			// Clearing the cache resets the app's city to 全国.
			assertEquals("全国", app.cityName);
			TextView print = (TextView) debug.findViewById(R.id.printLogButton);
			print.performClick();
			// The button's label flips to its stop text while logging is on, and back again on the
			// second click.
			assertEquals("停止打印LOG", print.getText().toString());
			assertTrue(DebugLogger.getInstance().isLogEnabled());
			print.performClick();
			assertEquals("开始打印LOG", print.getText().toString());
			// Writes a known line to the log file so the log viewer's text can be compared
			// exactly.
			Files.write(new File(DebugLogger.logFilePath).toPath(), "I/app: started\n".getBytes());
			debug.findViewById(R.id.lookLogButton).performClick();
			assertEquals("I/app: started\n", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView)).getText().toString());
		} finally {
			AppState.debugMode = false;
		}
	}
}
