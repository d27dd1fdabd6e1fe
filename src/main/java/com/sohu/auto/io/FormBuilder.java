package com.sohu.auto.io;

import java.io.OutputStream;

/**
 * Writes a form document to a stream.
 */
public interface FormBuilder {
	void open(OutputStream out, String charset);

	void begin();

	void close();
}
