// Stand-in for Baidu location SDK: the listener under its readable names, usable wherever c is.
package com.baidu.location;

public interface BDLocationListener extends c {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);

	default void a(a_2 location) {
		onReceiveLocation(location);
	}

	default void b(a_2 location) {
		onReceivePoi(location);
	}
}
