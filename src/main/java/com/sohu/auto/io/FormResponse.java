/*
 * Collects all text from a reader into a buffer, 1024 characters at a time, and returns it from
 * toString; repeated reads append to what is already there.
 */
package com.sohu.auto.io;

import java.io.IOException;
import java.io.Reader;

import com.sohu.auto.core.util.io.FormParseException;

/**
 * A form document read back as text.
 */
public final class FormResponse {
	private final BufferWriter text = new BufferWriter();

	public final void read(Reader reader) throws IOException, FormParseException {
		char[] buffer = new char[1024];
		int count;
		// Stops at the end of the stream and leaves the reader open.
		while ((count = reader.read(buffer)) != -1) {
			text.write(buffer, 0, count);
		}
	}

	@Override
	public final String toString() {
		return text.toString();
	}
}
