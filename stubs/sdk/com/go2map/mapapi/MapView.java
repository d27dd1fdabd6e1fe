// Stand-in for go2map map SDK: a plain view that keeps its markers and centre; a tap on it taps the markers.
package com.go2map.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	private final List<bc> markers = new ArrayList<bc>();
	public String mapType;
	public bo center;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	/** Map type, such as "roadmap". */
	public void a(String type) {
		mapType = type;
	}

	public void c() {
	}

	/** Runs r on the main thread once the map has loaded. */
	public void a(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public List<bc> d() {
		return markers;
	}

	public MapView f() {
		return this;
	}

	/** Centres the map on p. */
	public void a(bo p) {
		center = p;
	}

	/** Moves the map to p. */
	public void b(bo p) {
		center = p;
	}

	public boolean performClick() {
		super.performClick();
		for (bc m : new ArrayList<bc>(markers)) if (m.listener != null) m.listener.a();
		return true;
	}
}
