// Stand-in for Baidu location SDK: a location fix with its address (a province, b city, g address).
package com.baidu.location;

public class BDLocation {
	public final Addr b = new Addr();

	public static final class Addr {
		public String a, b, g;
	}
}
