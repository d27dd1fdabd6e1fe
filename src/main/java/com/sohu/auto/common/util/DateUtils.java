package com.sohu.auto.common.util;

import java.util.Date;

/**
 * Date arithmetic.
 */
public final class DateUtils {
	/** @return whole days from start to end. */
	public static long dateDiff(Date start, Date end) {
		return (end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000);
	}
}
