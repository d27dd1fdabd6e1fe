package com.sohu.auto.usedauto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.sohu.auto.usedauto.modules.init.InitActivity;

/**
 * The README's start command: starts the app from its launcher activity as Android would, lets the
 * splash run, follows each activity the app starts, then prints the visible text of the screen it
 * ends on and writes a PNG of it. With -Dchoice=personal or -Dchoice=dealer it then taps that entry
 * of the first-start screen and shows the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

	/** Follows the activities started from this one, building each, until none comes within 5 s. */
	public static Activity follow(Activity activity) throws Exception {
		while (true) {
			Intent next = null;
			for (long end = System.currentTimeMillis() + 5000; next == null; Thread.sleep(10)) {
				if (System.currentTimeMillis() > end) return activity;
				ShadowLooper.idleMainLooper();
				next = shadowOf(activity).getNextStartedActivity();
			}
			activity = start(next);
		}
	}

	public static Activity start(Intent intent) throws Exception {
		return Robolectric.buildActivity(
				(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	public static String visibleText(View view) {
		if (!view.isShown()) return "";
		if (view instanceof TextView) return ((TextView) view).getText() + "\n";
		StringBuilder text = new StringBuilder();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				text.append(visibleText(((ViewGroup) view).getChildAt(i)));
		return text.toString();
	}

	/** Shows the screen; of a tab screen, also the current tab's activity (Robolectric's TabHost starts none). */
	static void show(Activity activity) throws Exception {
		if (activity instanceof TabActivity)
			show(start(shadowOf(shadowOf(((TabActivity) activity).getTabHost()).getCurrentTabSpec()).getContentAsIntent()));
		// Pictures come in from worker threads: let the main thread take them in before drawing.
		for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(10))
			ShadowLooper.idleMainLooper();
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getSimpleName() + "\n" + visibleText(root));
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/" + activity.getClass().getSimpleName() + ".png");
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== PNG: " + png.getAbsolutePath());
	}

	@Test
	public void start() throws Exception {
		// The first picture decoded from a file sets up the native graphics; off the main thread that aborts the VM.
		BitmapFactory.decodeFile("src/main/res/drawable/ic_launcher.png");
		Activity screen = follow(Robolectric.buildActivity(InitActivity.class).setup().get());
		show(screen);
		String choice = System.getProperty("choice");
		if (choice != null) {
			screen.findViewById(choice.equals("dealer") ? R.id.carTongBaoButton : R.id.personalBusinessUsedCarButton).performClick();
			show(follow(screen));
		}
	}
}
