/*
 * A FileMatcher that accepts a file only when its last-modification time is strictly more than one
 * week before the current clock.
 */
package com.sohu.auto.usedauto;

import com.sohu.auto.core.storage.file.FileMatcher;

import java.io.File;

final class OldFileFilter implements FileMatcher {
	final UsedAutoApplication application;

	OldFileFilter(final UsedAutoApplication usedAutoApplication) {
		this.application = usedAutoApplication;
	}

	@Override
	public final boolean matches(File file) {
		// 超过一周
		long lTime = System.currentTimeMillis() - file.lastModified();
		// 604800000 = 7 × 24 × 3600 × 1000 ms. A file that does not exist reports lastModified 0,
		// so it counts as old.
		return lTime > 604800000L;
	}
}
