package com.sohu.auto.response;

import java.io.OutputStream;

import org.json.JSONObject;

/**
 * Implemented to generate JSON string to write.
 */
public abstract class JsonRequest extends ApiRequest {

	@Override
	public final void writeBody(OutputStream outputStream) {
		// 写入一个空的JSON对象
		try {
			outputStream.write(new JSONObject().toString().getBytes());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final int getBodyType() {
		return 1;
	}

	/**
	 * @return The payload set by subclasses.
	 */

	public final String getPayload() {
		return payload;
	}

	/**
	 * The request content.
	 */
	protected String payload;
	/**
	 * A customized prefix. Empty by default.
	 */
	protected String prefix = "";

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
