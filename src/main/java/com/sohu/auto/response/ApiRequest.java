package com.sohu.auto.response;

import java.io.OutputStream;
import java.util.List;

import org.apache.http.Header;

import com.sohu.auto.core.http.ProgressListener;

/**
 * Base of an API request: URL, method, headers and body.
 */
public abstract class ApiRequest {
	public ApiRequest() {
	}

	/**
	 * This must be overriden to return the API response holder.
	 * 
	 * @return An API response holder.
	 */
	public abstract ResponseParser createParser();

	/**
	 * Writes the request body.
	 * 
	 * @param outputStream
	 *            The target stream to write. Do not close the stream by
	 *            yourself.
	 */
	public void writeBody(OutputStream outputStream) {

	}

	/**
	 * 
	 * 若要自定义Proxy地址，只需要继承此函数即可。
	 * 
	 * @param apn
	 *            The APN info.
	 * @return false by default.
	 * 
	 */
	public boolean useProxy(com.sohu.auto.core.network.ApnInfo apn) {
		return false;
	}

	/**
	 * Which method do you want to use to communicate with server? 1 is GET,
	 * anything else is POST. Default is 2 (POST).
	 * 
	 * @return The request method.
	 */
	public final int getMethod() {
		return this.method;
	}

	/**
	 * Get the HTTP headers to submit.
	 * 
	 * @return Rows of name and value.
	 */
	public String[][] getHeaders() {
		return null;
	}

	/**
	 * Get the form parameters.<BR>
	 * 1. This function is ignored when the request method is GET.<BR>
	 * 2. Use this function to encode POST parameters.<BR>
	 * 3. If null, the body is written by writeBody.<BR>
	 * 
	 * @return The list.
	 */
	public List getFormParams() {
		return null;
	}

	/**
	 * Get the encoding of API. GBK is used by default.
	 * 
	 * @return The encoding of API.
	 */
	public String getCharset() {
		return "GBK";
	}

	/**
	 * 0: default 1:JSON
	 * 
	 * @return The body type.
	 */
	public int getBodyType() {

		return 0;
	}

	/**
	 * @return The timeout of socket in miliseconds.
	 */
	public final int getTimeout() {
		return this.timeout;
	}

	/**
	 * @return true if GZIP is enabled.
	 */
	public final boolean isGzipEnabled() {
		return this.gzipEnabled;
	}

	/**
	 * @return true if suppression of errors is enabled.
	 */
	public final boolean isSuppressErrors() {
		return this.suppressErrors;
	}

	/**
	 * @return The retry mode.
	 */
	public final int getRetryMode() {
		return this.retryMode;
	}

	/**
	 * Sets the retry mode to 2.
	 */
	public final void enableRetry() {
		this.retryMode = 2;
	}

	/**
	 * Should the service add SessionId and so on.
	 * 
	 * @return true if authentication enabled.
	 */
	public final boolean isAuthEnabled() {
		return this.authEnabled;
	}

	/**
	 * @return Null if there is no listener.
	 */
	public final ProgressListener getListener() {
		return this.listener;
	}

	/**
	 * Get the raw URL of current request.
	 * 
	 * @return The URL.
	 */
	public final String getUrl() {
		return this.url;
	}

	/**
	 * Set the method used to send the HTTP request.
	 * 
	 * @param method
	 *            1 for GET, otherwise POST.
	 */
	public final void setMethod(int method) {
		this.method = method;
	}

	/**
	 * Headers of the result.
	 */
	public Header[] responseHeaders;

	/**
	 * Set the API url.
	 * 
	 * @param url
	 *            The URL.
	 */
	public final void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Set a progress listener.
	 * 
	 * @param listener
	 *            The listener.
	 */
	public final void setListener(ProgressListener listener) {
		this.listener = listener;
	}

	/**
	 * The proxy APN info defined by the user.
	 */
	public com.sohu.auto.core.network.ApnInfo proxy;

	/**
	 * Retry mode.
	 */
	private int retryMode = 1;
	/**
	 * If we need to parse the response data with gzip.
	 */
	protected boolean gzipEnabled = false;
	/**
	 * Request method. POST (2) by default.
	 */
	private int method = 2;
	/**
	 * Socket timeout in miliseconds. 30s by default.
	 */
	private int timeout = 30000;
	public long userAgent = 0;
	/**
	 * Should system add SessionId and so on now. TRUE by default.
	 */
	private boolean authEnabled = true;
	/**
	 * Raw URL of API.
	 */
	private String url;
	/**
	 * Progress listener.
	 */
	private ProgressListener listener;
	/**
	 * If to suppress network errors.
	 */
	private boolean suppressErrors = false;
}
