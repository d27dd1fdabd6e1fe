/*
 * Tests of the done screen shown after publishing while logged out. Logging in there binds the
 * just-published car or ask-to-buy request to that user on the test server, then opens the user's
 * own list. openDone starts the screen with the record's id and a flag choosing a car (0) or a
 * request (1). login fills the two fields and clicks the sync button. Each test waits for the
 * started activity, then checks the stored record's user and the list handed over in the intent.
 */
package com.sohu.auto.usedauto.sellcar;

import static com.sohu.auto.usedauto.sellcar.SellTabTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.init.ForgetPasswordActivity;
import com.sohu.auto.usedauto.modules.init.RegisterActivity;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseInfoCompleteActivity;
import com.sohu.auto.usedauto.modules.usedcar.MyAskToBuyActivity;
import com.sohu.auto.usedauto.modules.usedcar.MySellCarActivity;

@RunWith(RobolectricTestRunner.class)
public class CompleteTest {
	/** The done screen as publishing a car (flag 0) or an ask-to-buy request (flag 1) logged out opens it. */
	static Activity openDone(String carId, int flag) throws Exception {
		return StartRunner.start(new Intent(RuntimeEnvironment.getApplication(), ReleaseInfoCompleteActivity.class)
				.putExtra("carid", carId).putExtra("finish", 0).putExtra("flag", flag));
	}

	static void login(Activity done, String user, String password) {
		((EditText) done.findViewById(R.id.userNameEditText)).setText(user);
		((EditText) done.findViewById(R.id.passwordEditText)).setText(password);
		done.findViewById(R.id.loginSyncButton).performClick();
	}

	@Test
	public void loginThereBindsTheCarAndOpensMyCars() throws Exception {
		Activity done = openDone("1012", 0);
		// Before any login, the register and forgot-password links must each start their own
		// screen.
		assertEquals(RegisterActivity.class.getName(), click(done, done.findViewById(R.id.mobileRegisterButton)).getComponent().getClassName());
		assertEquals(ForgetPasswordActivity.class.getName(),
				click(done, done.findViewById(R.id.forgetPasswordTextView)).getComponent().getClassName());
		login(done, "zhangsan", "654321");
		// A wrong password must be answered with the error toast.
		TestApp.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// Keeps the second login click a second after the first, as the other tests do before
		// repeating a tap.
		Thread.sleep(1000);
		login(done, "zhangsan", "123456");
		// An array cell lets the waiting lambda keep the intent it found.
		Intent[] mine = new Intent[1];
		TestApp.waitFor(() -> (mine[0] = shadowOf(done).getNextStartedActivity()) != null);
		assertEquals(MySellCarActivity.class.getName(), mine[0].getComponent().getClassName());
		assertEquals("zhangsan", TestApp.server.store.find("cars", "id", "1012").getString("user"));
		// The car can sit anywhere in the handed list, so the loop ORs a match over every entry.
		boolean listed = false;
		for (Object car : (ArrayList) mine[0].getSerializableExtra("usedCars"))
			listed |= "1012".equals(((UsedCar) car).id);
		assertEquals(true, listed);
	}

	@Test
	public void anAskToBuyPublishedLoggedOutGoesToMyAskToBuy() throws Exception {
		Activity done = openDone("3006", 1);
		login(done, "lisi", "654321");
		Intent[] mine = new Intent[1];
		TestApp.waitFor(() -> (mine[0] = shadowOf(done).getNextStartedActivity()) != null);
		assertEquals(MyAskToBuyActivity.class.getName(), mine[0].getComponent().getClassName());
		// The request published logged out now carries lisi as its user.
		assertEquals("lisi", TestApp.server.store.find("buys", "id", "3006").getString("user"));
		// lisi's list, as handed to the screen, must hold three requests once 3006 is bound.
		assertEquals(3, ((ArrayList) mine[0].getSerializableExtra("buyCars")).size());
	}
}
