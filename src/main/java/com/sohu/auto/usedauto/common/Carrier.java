/*
 * Enumerates three carrier constants plus an ERROR constant.
 */
package com.sohu.auto.usedauto.common;

public enum Carrier {
	CHINA_MOBILE, CHINA_UNICOM, CHINA_TELECOM, ERROR
}
