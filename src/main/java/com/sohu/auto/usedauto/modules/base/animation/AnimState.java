/*
 * Holds one pair of enter and exit animation resource ids in static fields shared across the
 * process, with reset putting both back to 0.
 */
package com.sohu.auto.usedauto.modules.base.animation;

public final class AnimState {
	public static int enterAnim = 0;
	public static int exitAnim = 0;

	public static void reset() {
		enterAnim = 0;
		exitAnim = 0;
	}

	public static void set(int enterAnimId, int exitAnimId) {
		enterAnim = enterAnimId;
		exitAnim = exitAnimId;
	}
}
