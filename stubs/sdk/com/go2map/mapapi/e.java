// Stand-in for go2map map SDK: converts a geographic point to a spherical Mercator map point (metres).
package com.go2map.mapapi;

public class e {
	public static bo a(ab p) {
		double r = 6378137, lat = Math.toRadians(p.latE6 / 1E6);
		return new bo(r * Math.toRadians(p.lonE6 / 1E6), r * Math.log(Math.tan(Math.PI / 4 + lat / 2)));
	}
}
