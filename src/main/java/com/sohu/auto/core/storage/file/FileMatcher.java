/*
 * A yes-or-no test on a file, such as cache expiry.
 */
package com.sohu.auto.core.storage.file;

import java.io.File;

/**
 * 文件筛选条件
 */
public interface FileMatcher {
	boolean matches(File file);
}
