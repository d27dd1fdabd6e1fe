// Stand-in for go2map map SDK: what a marker runs when it is tapped.
package com.go2map.mapapi;

public abstract class bd {
	public abstract void a();
}
