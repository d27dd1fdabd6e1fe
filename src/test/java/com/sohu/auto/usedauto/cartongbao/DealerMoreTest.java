/*
 * Tests the More tab of the dealer main screen, reached through Dealer.tab(2), which shows the
 * logged-in dealer account. click taps a row and runs posted main-looper work. It then reports the
 * started intent as its component class, its data URI or its MIME type, the first one present.
 * This lets rows that open screens, the market page and the SMS composer all be compared as
 * strings. The second test switches to personal trading with a saved personal account, then logs
 * the dealer out, which finishes both the tab and its parent main screen.
 */
package com.sohu.auto.usedauto.cartongbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;
import com.sohu.auto.usedauto.modules.more.AboutActivity;
import com.sohu.auto.usedauto.modules.more.SuggestionActivity;

@RunWith(RobolectricTestRunner.class)
public class DealerMoreTest {
	/**
	 * Holds the tab under test; each test assigns it before calling click.
	 */
	private Activity more;

	private String click(int id) {
		more.findViewById(id).performClick();
		// Click handlers may post work to the main looper; idling runs that work before the
		// started intent is read.
		ShadowLooper.idleMainLooper();
		Intent i = shadowOf(more).getNextStartedActivity();
		// Tries the component first, then the data string, then the type; an intent with none of
		// these gives null.
		return i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString() != null ? i.getDataString() : i.getType();
	}

	@Test
	public void rowsAndRadiosOfTheDealersMore() throws Exception {
		more = Dealer.tab(2);
		assertEquals("dealer01", ((TextView) more.findViewById(R.id.accountTextView)).getText().toString());
		assertEquals(SuggestionActivity.class.getName(), click(R.id.suggestionRelativeLayout));
		assertEquals(AboutActivity.class.getName(), click(R.id.aboutRelativeLayout));
		assertEquals("market://details?id=com.sohu.auto.usedauto&feature=top-free", click(R.id.goodRelativeLayout));
		assertEquals("vnd.android-dir/mms-sms", click(R.id.friendShareRelativeLayout));
		more.findViewById(R.id.personalUserRadioButton).performClick();
		assertTrue(PreferenceStore.getInstance(more).getBoolean("default"));
		// Reset so the wait below ends only on the dialog raised by the update row, not on an
		// earlier one.
		ShadowDialog.reset();
		more.findViewById(R.id.updateRelativeLayout).performClick();
		TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
		assertEquals("发现新版本，是否更新?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageTextView)).getText().toString());
	}

	@Test
	public void personalTradingLogsTheSavedAccountInAndLogoutReturnsToLogin() throws Exception {
		more = Dealer.tab(2);
		PreferenceStore.getInstance(more).put("userid_person", "lisi");
		PreferenceStore.getInstance(more).put("password_person", "654321");
		more.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		TestApp.waitFor(() -> more.isFinishing());
		assertEquals(PersonalMainActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		assertEquals("lisi", RequestManager.getInstance().getUserId());
		// A fresh tab is opened because the previous one finished when it switched to personal
		// trading.
		more = Dealer.tab(2);
		// The tab's activity runs inside the main screen, its parent.
		Activity main = Dealer.main;
		// Setting the parent lets the last assertion see the main screen finish together with the
		// tab on logout.
		shadowOf(more).setParent(main);
		more.findViewById(R.id.logoutButton).performClick();
		assertEquals(CarTongBaoLoginActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		// Logout leaves the saved dealer password as an empty string.
		assertEquals("", PreferenceStore.getInstance(more).getString("password_dealer"));
		assertTrue(main.isFinishing() && more.isFinishing());
	}
}
