/*
 * A process-wide locator that wraps one location client. start registers a forwarding callback,
 * stop removes it, and a started flag keeps either step from running twice in a row. Events reach
 * the listener given to setLocationListener, which may be changed or set to null at any time.
 */
package com.sohu.auto.usedauto.modules.base.location.baidu;

import android.content.Context;

import com.baidu.location.c;
import com.baidu.location.e;
import com.baidu.location.k;

import java.util.regex.Pattern;

public final class BaiduLocator {

	private static BaiduLocator instance = null;

	c listener;

	private e locationClient = null;

	private BaiduLocationListener callback = new BaiduLocationListener(this);

	private boolean started = false;

	private String scanSpan = "100";

	private int locationMode = 2;

	private String coordinateType = "bd09ll";

	/**
	 * A lazy singleton: the unsynchronized null check is repeated inside the synchronized
	 * createInstance, so only one instance is built. The context of the first caller is the one
	 * that gets used.
	 */
	public static BaiduLocator getInstance(Context context) {
		if (instance == null) {
			createInstance(context, "100", "bd09ll");
		}
		return instance;
	}

	private static synchronized void createInstance(Context context,
			String scanSpan, String coordinateType) {
		if (instance == null) {
			instance = new BaiduLocator(context, scanSpan, coordinateType);
		}
	}

	private BaiduLocator(Context context, String scanSpan, String coordinateType) {
		// Uses the application context so the long-lived singleton does not hold on to the
		// caller's context.
		locationClient = new e(context.getApplicationContext());

		this.scanSpan = scanSpan;
		locationMode = 2;
		this.coordinateType = coordinateType;
	}

	public final void start() {
		if (null != locationClient && !started) {
			locationClient.b(callback);
			k option = new k();
			option.a();
			option.a(coordinateType);
			option.c("com.baidu.location.service_v2.9");
			option.c();
			option.b("all");
			// The scan span is passed to the option only when the string matches the digits-only
			// pattern; otherwise that step is skipped.
			if (scanSpan != null) {
				String regex = "[0-9]*";
				String string = scanSpan;
				boolean isMatch = Pattern.compile(regex).matcher(string)
						.matches();
				if (isMatch) {
					option.a(Integer.parseInt(scanSpan));
				}
			}
			// locationMode is always 2 after construction, so this switch takes the second branch.
			switch (locationMode) {
			case 1:
				option.b(1);
				break;
			case 2:
				option.b(2);
				break;
			default:
				break;
			}
			option.b();
			option.d();
			locationClient.a(option);
			locationClient.b();
			started = true;
		}
	}

	public final void setLocationListener(c listener) {
		this.listener = listener;
	}

	public final void stop() {
		// Does nothing unless start has run, and clearing started lets a later start register the
		// callback again.
		if (locationClient != null && started) {
			locationClient.c(callback);
			locationClient.c();
			started = false;
		}
	}
}
