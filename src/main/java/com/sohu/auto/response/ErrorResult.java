package com.sohu.auto.response;

/**
 * Error code on API request.
 */
public final class ErrorResult implements ApiResult {
	/**
	 * An error with the default message.
	 * 
	 * @param code
	 *            @link code.
	 */
	public ErrorResult(int code) {
		this.code = code;
	}

	/**
	 * An error code with a message.
	 * 
	 * @param code
	 *            @link code.
	 * @param message
	 *            The message about the error code.
	 */
	public ErrorResult(int code, String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * A default error.
	 */
	public ErrorResult() {

	}

	/**
	 * Get the error code.
	 * 
	 * @return The error code. Default is 100008.
	 */
	public final int getCode() {
		return code;
	}

	/**
	 * Get the error message.
	 * 
	 * @return The message.
	 */
	public final String getMessage() {
		return this.message;
	}

	/**
	 * The code to represent the error.
	 */
	private int code = 100008;
	/**
	 * Error message. A default network message is used if not set.
	 */
	private String message = "您当前的网络好像有些问题";
}
