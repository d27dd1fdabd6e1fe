package com.sohu.auto.core.http;

/**
 * Hears how many bytes of a request body are sent. setTotal comes first with the body length.
 */
public interface ProgressListener {
	default void setTotal(int total) {
		setTotalSize(total);
	}

	default void setTotalSize(int total) {
	}

	void onProgress(long sent);
}
