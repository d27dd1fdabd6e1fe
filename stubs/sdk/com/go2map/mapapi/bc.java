// Stand-in for go2map map SDK: a marker at a point, with its tap action.
package com.go2map.mapapi;

public class bc {
	public bo point;
	public bd listener;

	public void a(bd listener) {
		this.listener = listener;
	}

	public void a(bo point) {
		this.point = point;
	}
}
