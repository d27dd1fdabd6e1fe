// Stand-in for go2map map SDK: a map point (x, y).
package com.go2map.mapapi;

public class bo {
	private final double x, y;

	public bo(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double a() {
		return x;
	}

	public double b() {
		return y;
	}

	public String toString() {
		return x + "," + y;
	}
}
