// Stand-in for Baidu location SDK: the location client. Started, it reports one fix, read from the
// system property usedauto.location ("province,city,address"; empty = no fix), on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class e {
	private final List<c> listeners = new ArrayList<c>();
	private boolean started;

	public e(Context context) {
	}

	public void a(k option) {
	}

	public void b(c listener) {
		listeners.add(listener);
	}

	public void c(c listener) {
		listeners.remove(listener);
	}

	public void b() {
		started = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (!started) return;
				String[] s = System.getProperty("usedauto.location", "北京市,北京市,北京市东城区").split(",", 3);
				a_2 fix = null;
				if (s.length == 3) {
					fix = new a_2();
					fix.b.a = s[0];
					fix.b.b = s[1];
					fix.b.g = s[2];
				}
				for (c l : new ArrayList<c>(listeners)) l.a(fix);
			}
		});
	}

	public void c() {
		started = false;
	}
}
