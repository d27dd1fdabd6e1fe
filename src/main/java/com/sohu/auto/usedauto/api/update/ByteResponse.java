/*
 * Reads a response body byte by byte into an in-memory buffer and reports progress to an optional
 * listener in steps of 100 bytes. The collected bytes are exposed through getBytes. parse must
 * finish before getBytes is called, and the string, code and body methods return only null or 0.
 */
package com.sohu.auto.usedauto.api.update;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 把返回结果按原生字节读取的解析器
 *
 */
public final class ByteResponse implements ResponseParser {

	/**
	 * 读取数据流，每读满100字节通知一次进度
	 */
	@Override
	public final ErrorResult parse(RequestHandle handle, ApiRequest request,
			InputStream in, int totalSize, DownloadErrorListener listener)
			throws IOException {
		input = in;
		request.userAgent = totalSize;
		// Locking on this means two parse calls on the same instance cannot fill the buffer at
		// once.
		synchronized (this) {
			int perSize = 100;
			// totalSize only sizes the initial buffer, which grows as needed. A negative value
			// makes ByteArrayOutputStream throw IllegalArgumentException.
			buffer = new ByteArrayOutputStream(totalSize);
			int count = 0;
			while (true) {
				int value = in.read();
				if (value == -1)
					break;
				buffer.write(value);
				count++;
				if (count == perSize) {
					if (listener != null) {
						listener.onProgress(request, handle, perSize);
					}
					count = 0;
				}
			}
			// Reports the remainder, so for 250 bytes the listener receives 100, 100, then 50. If
			// the length is an exact multiple of 100, nothing extra is sent.
			if (count != 0) {
				if (listener != null) {
					listener.onProgress(request, handle, count);
				}
			}
			// null is returned once the stream ends; a read error instead propagates as
			// IOException.
			return null;
		}
	}

	@Override
	public final ErrorResult parseString(String s, int contentLength) {
		return null;
	}

	@Override
	public final int getCode() {
		return 0;
	}

	@Override
	public final String getBody() {
		return null;
	}

	// 数据缓冲
	private ByteArrayOutputStream buffer;

	/**
	 * 输入流
	 */
	private InputStream input = null;

	/**
	 * 获取数据
	 */
	public final byte[] getBytes() {
		// buffer is assigned only inside parse, so calling this earlier throws
		// IllegalStateException. Each call returns a fresh copy of the bytes.
		if (buffer == null) {
			throw new IllegalStateException(
					"you can't call this method until getting response!");
		}
		return buffer.toByteArray();
	}
}
