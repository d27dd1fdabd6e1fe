package com.sohu.auto.usedauto;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import com.sohu.auto.usedauto.database.MessageStore;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import stub.StubServer;

/**
 * The app as tests run it (robolectric.properties): before UsedAutoApplication starts, the
 * replacement server is up and the device has a connected mobile network, not WiFi.
 */
public class TestApp extends UsedAutoApplication {
	public static StubServer server;

	@Override
	public void onCreate() {
		try {
			// Each test is a fresh install: drop the message database the last test's app opened.
			java.lang.reflect.Field db = MessageStore.class.getDeclaredField("instance");
			db.setAccessible(true);
			db.set(null, null);
			// ... and nobody is logged in: a new RequestManager.
			java.lang.reflect.Field rm = com.sohu.auto.http.RequestManager.class.getDeclaredField("instance");
			rm.setAccessible(true);
			rm.set(null, null);
			if (server != null) server.stop();
			server = StubServer.start();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(mobile);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		super.onCreate();
	}

	/** Runs the main thread's due messages until the condition holds; fails after 10 s. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			ShadowLooper.idleMainLooper();
		}
	}
}
