// Stand-in for go2map map SDK: a geographic point in degrees times 1e6.
package com.go2map.mapapi;

public class ab {
	final int latE6, lonE6;

	public ab(int latE6, int lonE6) {
		this.latE6 = latE6;
		this.lonE6 = lonE6;
	}
}
