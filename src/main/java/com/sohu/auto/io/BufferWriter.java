/*
 * An in-memory Writer that appends every character written to it to a StringBuffer and returns the
 * collected text from toString. close and flush do nothing, so writes after close still append.
 */
package com.sohu.auto.io;

import java.io.Writer;

public final class BufferWriter extends Writer {

    private final StringBuffer buffer;

    public BufferWriter() {
        super();
        this.buffer = new StringBuffer();
    }

    @Override
    public final void close() {
        // does nothing
    }

    @Override
    public final void flush() {
        // does nothing
    }

    @Override
    public final String toString() {
        return buffer.toString();
    }

    @Override
    public final void write(int oneChar) {
        // The cast keeps only the low 16 bits of the int, as Writer.write(int) specifies.
        buffer.append((char) oneChar);
    }

    @Override
    public final void write(String str) {
        buffer.append(str);
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        buffer.append(cbuf, off, len);
    }
}
