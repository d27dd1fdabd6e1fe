/*
 * Uploads one local photo as a multipart form post and parses the reply with UploadResult. The
 * constructor fixes the target URL and progress listener. writeBody then streams a single file
 * part named usedCarPics between boundary lines, and getHeaders announces the same boundary in the
 * Content-Type so the server can split the body.
 */
package com.sohu.auto.usedauto.api.request;

import com.sohu.auto.core.http.ProgressListener;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PhotoUploadRequest extends ApiRequest {

	private String filePath;

	private final String lineEnd = "\r\n";

	private final String dashes = "--";

	/**
	 * Must match the boundary sent in getHeaders; the body uses it with two leading dashes and
	 * closes it with two trailing dashes.
	 */
	private final String boundary = "----WebKitFormBoundaryp1S7vQTfEe5JAKzH";

	public PhotoUploadRequest(String filePath, ProgressListener listener) {
		this.filePath = filePath;
		this.setListener(listener);
		setUrl(ApiUrls.photoUploadUrl);
		setMethod(2);
	}

	@Override
	public void writeBody(OutputStream out) {
		try {
			DataOutputStream outputStream = new DataOutputStream(out);

			outputStream.writeBytes(dashes + boundary + lineEnd);
			outputStream
					.writeBytes("Content-Disposition: form-data; name=\"usedCarPics\"; filename=\"Blue hills.jpg\""
							+ lineEnd);
			outputStream.writeBytes("Content-Type: image/*" + lineEnd);
			outputStream.writeBytes(lineEnd);

			FileInputStream fileInputStream = new FileInputStream(filePath);
			try {
			final int maxBufferSize = 1024;

			byte[] buffer = new byte[maxBufferSize];
			// Copies the file in chunks of at most 1024 bytes, writing only the count each read
			// returned.
			int bytesRead = fileInputStream.read(buffer);

			while (bytesRead != -1) {
				outputStream.write(buffer, 0, bytesRead);
				bytesRead = fileInputStream.read(buffer);

			}
			} finally {
				fileInputStream.close();
			}

			outputStream.writeBytes(lineEnd);
			outputStream
					.writeBytes(dashes + boundary + dashes + lineEnd);

			outputStream.size();
			outputStream.flush();
			// Closing the data stream also closes the output stream passed in.
			outputStream.close();
		} catch (IOException e) {
			// IO errors, including a missing file, leave the method as the same IOException,
			// undeclared.
			throw sneakyThrow(e);
		}
	}

	@Override
	public ResponseParser createParser() {
		return new UploadResult();
	}

	@Override
	public String getCharset() {
		return "GBK";
	}

	@Override
	public String[][] getHeaders() {
		String[][] headers = new String[3][2];
		headers[0][0] = "Connection";
		headers[0][1] = "Keep-Alive";
		headers[1][0] = "Charset";
		headers[1][1] = "GBK";
		headers[2][0] = "Content-Type";
		headers[2][1] = "multipart/form-data;boundary=" + boundary;

		return headers;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
