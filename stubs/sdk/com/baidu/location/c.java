// Stand-in for Baidu location SDK: the listener a location client reports to.
package com.baidu.location;

public interface c {
	void a(a_2 location);

	void b(a_2 location);
}
