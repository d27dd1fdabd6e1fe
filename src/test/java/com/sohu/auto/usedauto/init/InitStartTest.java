/*
 * Tests where the launcher screen leads. start writes the preferences an earlier run would have
 * left: the first-run flag, the personal or dealer entry, and that entry's account. It then clears
 * the logged-in user id and passes a launched InitActivity to StartRunner.follow, whose result is
 * the screen each test compares. A saved personal account opens personal main whether or not its
 * password is right, but only a right one logs the user in. A saved dealer account opens dealer
 * main only for a member whose login succeeds, and dealer login otherwise. The last test has no
 * saved preferences and lands on the first-start choice.
 */
package com.sohu.auto.usedauto.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;
import com.sohu.auto.usedauto.modules.init.FirstStartSelectActivity;
import com.sohu.auto.usedauto.modules.init.InitActivity;

@RunWith(RobolectricTestRunner.class)
public class InitStartTest {
	/** Saves the choice and an account as earlier runs did, then starts the app from its launcher. */
	private Activity start(boolean personal, String user, String password) throws Exception {
		PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
		prefs.putBoolean("first_start_select", true);
		prefs.putBoolean("default", personal);
		prefs.putString(personal ? "userid_person" : "userid_dealer", user);
		prefs.putString(personal ? "password_person" : "password_dealer", password);
		// Cleared so that a login left over from an earlier start call in the same test cannot
		// satisfy the user-id assertions.
		RequestManager.getInstance().setUserId(null);
		return StartRunner.follow(Robolectric.buildActivity(InitActivity.class).setup().get());
	}

	@Test
	public void savedPersonalAccountLogsInAndOpensPersonalMain() throws Exception {
		assertEquals(PersonalMainActivity.class, start(true, "zhangsan", "123456").getClass());
		assertEquals("zhangsan", RequestManager.getInstance().getUserId());
	}

	@Test
	public void savedDealerAccountOpensDealerMainForAMemberElseDealerLogin() throws Exception {
		// The member's id, 2001, is also kept on the application as dealerId.
		assertEquals(CarTongBaoMainActivity.class, start(false, "dealer01", "888888").getClass());
		assertEquals("2001", ((UsedAutoApplication) RuntimeEnvironment.getApplication()).dealerId);
		// dealer02 logs in but is not a member, so the launcher opens dealer login instead of
		// dealer main.
		assertEquals(CarTongBaoLoginActivity.class, start(false, "dealer02", "666666").getClass());
	}

	@Test
	public void wrongSavedPasswordIsForgotten() throws Exception {
		assertEquals(PersonalMainActivity.class, start(true, "zhangsan", "bad").getClass());
		// The personal entry still opens after the bad password, but with no logged-in user.
		assertNull(RequestManager.getInstance().getUserId());
		assertEquals(CarTongBaoLoginActivity.class, start(false, "dealer01", "bad").getClass());
	}

	@Test
	public void savedDealerLoginTheNetworkFailsOpensDealerLogin() throws Exception {
		// The predicate matches every request on the login path and the handler replies 503, so
		// even a right saved dealer account cannot log in.
		TestApp.server.route("usedcar.example/user/login.do", c -> true, c -> c.reply(503, "down", "GBK"));
		assertEquals(CarTongBaoLoginActivity.class, start(false, "dealer01", "888888").getClass());
		// The failed login leaves no password on the request manager.
		assertNull(RequestManager.getInstance().getPassword());
	}

	@Test
	public void firstRunOffersTheChoiceAndFetchesTheNewestMessages() throws Exception {
		UsedAutoApplication app = (UsedAutoApplication) RuntimeEnvironment.getApplication();
		Activity choice = StartRunner.follow(Robolectric.buildActivity(InitActivity.class).setup().get());
		assertEquals(FirstStartSelectActivity.class, choice.getClass());
		// On first run the newest messages of column "34" arrive in the background; the server
		// holds three, so the size is polled.
		TestApp.waitFor(() -> app.findCarBrand("34").items.size() == 3);
		assertEquals(3, app.findCarBrand("34").count);
		assertEquals("车源网五月降价车型", app.findCarBrand("34").items.get(0).type);
		// Ticking the box before choosing the dealer entry is what leaves first_start_select false
		// afterwards.
		choice.findViewById(R.id.checkBox).performClick();
		choice.findViewById(R.id.carTongBaoButton).performClick();
		assertEquals(CarTongBaoLoginActivity.class, StartRunner.follow(choice).getClass());
		assertFalse(PreferenceStore.getInstance(app).getBoolean("first_start_select"));
	}
}
