package com.sohu.auto.core.util.io;

/**
 * A form document that cannot be read.
 */
public final class FormParseException extends Exception {
}
