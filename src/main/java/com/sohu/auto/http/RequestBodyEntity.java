/*
 * Sends an in-memory body in chunks of 1024 bytes and reports the running total after each one;
 * because the body is a byte array, it can be read or written any number of times.
 */
package com.sohu.auto.http;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

import com.sohu.auto.core.http.ProgressListener;

/**
 * A request body held in memory, written in chunks that are reported to the listener.
 */
final class RequestBodyEntity extends AbstractHttpEntity {
	RequestBodyEntity(byte[] body, ProgressListener listener) {
		this.body = body;
		this.listener = listener;
	}

	private final byte[] body;
	private final ProgressListener listener;

	@Override
	public boolean isRepeatable() {
		return true;
	}

	@Override
	public long getContentLength() {
		return body.length;
	}

	@Override
	public InputStream getContent() {
		// Each call gives a fresh stream that starts at the first byte.
		return new ByteArrayInputStream(body);
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		int sent = 0;
		while (sent < body.length) {
			// For 2500 bytes the listener hears 1024, 2048 and 2500; an empty body writes nothing
			// and reports nothing.
			int count = Math.min(1024, body.length - sent);
			out.write(body, sent, count);
			sent += count;
			if (listener != null) {
				listener.onProgress(sent);
			}
		}
		out.flush();
	}

	@Override
	public boolean isStreaming() {
		return false;
	}
}
