/*
 * Starts the app from InitActivity and follows each activity it launches until none arrives within
 * 5 seconds; on a first run this ends at the entry chooser. Tapping the personal entry must then
 * lead to PersonalMainActivity, a tab screen with tab1 to tab3 registered.
 */
package com.sohu.auto.usedauto;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.init.FirstStartSelectActivity;
import com.sohu.auto.usedauto.modules.init.InitActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstRunChoosesThePersonalEntry() throws Exception {
		Activity screen = StartRunner.follow(Robolectric.buildActivity(InitActivity.class).setup().get());
		assertTrue(screen instanceof FirstStartSelectActivity);
		screen.findViewById(R.id.personalBusinessUsedCarButton).performClick();
		Activity main = StartRunner.follow(screen);
		assertTrue(main instanceof PersonalMainActivity);
		// getSpecByTag gives null for a tag that was never added, so each assertion proves that
		// one tab exists.
		for (String tab : new String[] { "tab1", "tab2", "tab3" })
			assertNotNull(shadowOf(((TabActivity) main).getTabHost()).getSpecByTag(tab));
	}
}
