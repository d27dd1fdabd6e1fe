/*
 * Empty holder with only a no-argument constructor and no state.
 */
package com.sohu.auto.usedauto.model;

public final class Stub {
	public Stub() {
		
	}
}
