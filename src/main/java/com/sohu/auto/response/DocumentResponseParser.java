package com.sohu.auto.response;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.Header;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.util.io.FormParseException;
import com.sohu.auto.io.FormResponse;

/**
 * Parser of form documents. Subclasses handle the document in
 * handleDocument.
 */
public abstract class DocumentResponseParser implements ResponseParser {
	/**
	 * Handle the parsed document.
	 * 
	 * @param formResponse
	 *            The parsed document.
	 * @return true if handled.
	 */
	protected abstract boolean handleDocument(FormResponse formResponse);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ErrorResult parse(RequestHandle handler,
			ApiRequest apiRequest, InputStream stream, int length,
			DownloadErrorListener listener) {
		this.stream = stream;
		this.code = length;
		
		//取得sessionid
		Header[] headers = apiRequest.responseHeaders;
		if (headers != null)
		{
			for (int i = 0;i < headers.length;i ++)
			{
				if (headers[i].getName().equalsIgnoreCase("SessionId"))
				{
					RequestManager.getInstance().setSessionId(headers[i].getValue());
					break;
				}
			}
		}
		
		FormResponse document = this.parseDocument(stream);
		if (document == null) {
			return new ErrorResult(100006);
		}
		this.handleDocument(document);

		return null;
	}

	/**
	 * Document will not be parsed if is string now.
	 * 
	 * @param document
	 *            HTTP response.
	 * @param length
	 *            The length of the whole result.
	 * @return Always null.
	 */
	public final ErrorResult parseString(String document, int length) {
		return null;
	}

	/**
	 * Get the response body.
	 * 
	 * @return The parsed document as a string.
	 */
	public final String getBody() {
		return this.body;
	}

	/**
	 * Parse the response stream as a document.
	 * 
	 * @param input
	 *            The input stream to feed.
	 * @return Formatted document, or null on error.
	 */
	private FormResponse parseDocument(InputStream input) {
		FormResponse document = new FormResponse();
		try {
			document.read(new InputStreamReader(input, "utf-8"));
			this.body = document.toString();
		} catch (IOException e) {
			document = null;
		} catch (FormParseException e) {
			document = null;
		}
		return document;
	}

	/**
	 * Get the length passed to parse.
	 * 
	 * @return The code.
	 */
	public final int getCode() {
		return this.code;
	}

	private String body;
	/**
	 * The length passed to parse.
	 */
	private int code;
	/**
	 * The source stream.
	 */
	private InputStream stream = null;
}
