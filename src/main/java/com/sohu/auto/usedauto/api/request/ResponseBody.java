/*
 * Stream-consuming parser that copies the raw reply either into a file at a given path or into
 * memory, reporting progress as it goes. parse fills the sink; afterwards getBytes returns the
 * in-memory copy and getFilePath returns the path if that file exists.
 */
package com.sohu.auto.usedauto.api.request;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResponseBody implements ResponseParser {


	private InputStream input = null;

	private ByteArrayOutputStream memory;

	private FileOutputStream fileOut;

	private String filePath;


	public ResponseBody(String filePath){
		this.filePath = filePath;
	}

	@Override
	public ErrorResult parse(RequestHandle handle, ApiRequest request,
			InputStream stream, int length, DownloadErrorListener listener)
			throws IOException {

		input = stream;
		request.userAgent = length;

		// Progress is reported in chunks: size counts bytes since the last report and resets after
		// each callback. With reads of 60 and 60 bytes one call gets 120; a leftover below 100 is
		// reported once after the stream ends.
		int fetchedLength = 100;
		int size = 0;

		synchronized (this) {
			if (filePath != null) {
				fileOut = new FileOutputStream(filePath);
			} else {
				// Preallocate, preferred initial capacity to avoid reallocs.
				if (length != -1) {
					// A known length presizes the buffer; -1 means the length is unknown.
					memory = new ByteArrayOutputStream(length);
				} else {
					memory = new ByteArrayOutputStream();
				}
			}

			byte[] buffer = new byte[fetchedLength];

			int count;

			try {
			while ((count = stream.read(buffer)) != -1) {
				if (filePath != null) {
					fileOut.write(buffer, 0, count);
				} else {
					memory.write(buffer, 0, count);
				}
				size += count;

				if (size >= fetchedLength) {
					if (listener != null) {
						listener.onProgress(
								request, handle, size);
					}
					size = 0;
				}
			}
			} finally {
				if (fileOut != null) {
					fileOut.close();
				}
			}

			if (size != 0 && listener != null) {
				listener.onProgress(request,
						handle, size);
			}
		}

		return null;
	}

	@Override
	public ErrorResult parseString(String responseStr, int length) {
		return null;
	}

	@Override
	public String getBody() {
		return null;
	}

	@Override
	public int getCode() {
		return 0;
	}

	/**
	 * Only filled when no file path was given; otherwise, or before parse, this throws
	 * IllegalStateException.
	 */
	public byte[] getBytes() {
		if (memory == null) {
			throw new IllegalStateException(
					"you can't call this method until getting response!");
		}
		return memory.toByteArray();
	}

	public String getFilePath(){
		if(filePath != null && new File(filePath).exists()){
			return filePath;
		}
		return null;
	}

}
