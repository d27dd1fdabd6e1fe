/*
 * Immutable pair of group and child indices, used as a row tag and compared by value.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

public class PositionKey {

	public PositionKey(int groupIndex, int childIndex) {
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	public final int groupIndex;
	public final int childIndex;

	/**
	 * Two keys are equal only when both the group index and the child index match.
	 */
	@Override
	public boolean equals(Object object) {
		PositionKey positionKey = (PositionKey) object;
		return (this.groupIndex == positionKey.groupIndex) && (this.childIndex == positionKey.childIndex);
	}

	@Override
	public int hashCode() {
		// Hashes the two indices written as decimal text one after the other, e.g. (2, 5) hashes
		// the string "25", so equal keys always hash equally.
		return (new StringBuilder(String.valueOf(Integer.toString(this.groupIndex))).append(Integer.toString(this.childIndex))).toString().hashCode();
	}

}
