package com.sohu.auto.response;

import java.io.OutputStream;

import com.sohu.auto.core.util.io.DefaultFormBuilder;
import com.sohu.auto.io.FormBuilder;

/**
 * Implemented to generate text string to write.
 */
public abstract class DocumentRequest extends ApiRequest {
	/**
	 * Write document for client sessions.
	 * 
	 * @param formBuilder
	 *            The builder to add content to.
	 */
	protected abstract void writeDocument(FormBuilder formBuilder);

	@Override
	public final void writeBody(OutputStream outputStream) {
		FormBuilder builder = new DefaultFormBuilder();
		builder.open(outputStream, "GBK");
		builder.begin();
		writeDocument(builder);
		builder.close();
	}

	@Override
	public final String[][] getHeaders() {
		String[][] result = new String[1][2];
		result[0][0] = "Content-Type";
		result[0][1] = "text/html;charset=GBK";
		return result;
	}

	@Override
	public final int getBodyType() {
		return 0;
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
}
