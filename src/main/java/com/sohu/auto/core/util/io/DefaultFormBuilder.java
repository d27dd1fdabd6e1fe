/*
 * Wraps the output stream in a writer for the chosen charset; open must come before close, and
 * close flushes but does not close the stream.
 */
package com.sohu.auto.core.util.io;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import com.sohu.auto.io.FormBuilder;

/**
 * Writes a form document as text in the given charset.
 */
public final class DefaultFormBuilder implements FormBuilder {
	private Writer writer;

	@Override
	public final void open(OutputStream out, String charset) {
		try {
			writer = new OutputStreamWriter(out, charset);
		} catch (UnsupportedEncodingException e) {
			// An unknown charset name falls back to the platform default charset.
			writer = new OutputStreamWriter(out);
		}
	}

	@Override
	public final void begin() {
	}

	@Override
	public final void close() {
		try {
			writer.flush();
		} catch (java.io.IOException e) {
			e.printStackTrace();
			// A flush failure is rethrown unchecked, since close declares no exception.
			throw new RuntimeException(e);
		}
	}
}
