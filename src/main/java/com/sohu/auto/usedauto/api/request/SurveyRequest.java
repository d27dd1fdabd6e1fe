/*
 * Posts a survey record as a multipart form with six text fields taken from a RequestParams
 * object, and ignores the reply through EmptyResponse. The boundary written by writeBody must stay
 * identical to the one getHeaders places in the Content-Type.
 */
package com.sohu.auto.usedauto.api.request;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.RequestParams;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SurveyRequest extends ApiRequest {
	private final String lineEnd = "\r\n";
	private final String dashes = "--";
	private final String boundary = "----WebKitFormBoundaryp1S7vQTfEe5JAKzH";
	/**
	 * Must be non-null, and its action and format fields non-null, since writeBody calls getBytes
	 * on them.
	 */
	private RequestParams params;

	public SurveyRequest(RequestParams requestParams) {
		params = requestParams;
		setUrl("http://survey.example/rec/rec.php");
		setMethod(2);
	}

	@Override
	public void writeBody(OutputStream out) {

		try {
			DataOutputStream outputStream = new DataOutputStream(out);

			// Each part is a boundary line, a Content-Disposition header, an empty line, then the
			// value and a line end; the last boundary line carries trailing dashes to end the
			// form.
			outputStream.writeBytes(dashes + boundary + lineEnd);
			outputStream
					.writeBytes("Content-Disposition: form-data; name=\"col_1\"" + lineEnd);
			outputStream.writeBytes(lineEnd);
			// col_1 and col_4 are encoded as GBK bytes, which keeps non-ASCII text intact; the
			// other values go through writeBytes, which keeps only the low byte of each char and
			// so suits ASCII only.
			outputStream.write(params.action.getBytes("GBK"));
			outputStream.writeBytes(lineEnd);
					
			
			outputStream.writeBytes(dashes + boundary + lineEnd);
			outputStream
					.writeBytes("Content-Disposition: form-data; name=\"rec_id\"" + lineEnd);
			outputStream.writeBytes(lineEnd);
			// rec_id, channel_id, col_3 and col_2 take appCode, pageSize, token and sessionId in
			// that order; string concatenation writes a null value as the text null.
			outputStream.writeBytes(params.appCode + lineEnd);
			
			
			outputStream.writeBytes(dashes + boundary + lineEnd);
			outputStream
					.writeBytes("Content-Disposition: form-data; name=\"channel_id\"" + lineEnd);
			outputStream.writeBytes(lineEnd);
			outputStream.writeBytes(params.pageSize + lineEnd);
			
			
			outputStream.writeBytes(dashes + boundary + lineEnd);
			outputStream
					.writeBytes("Content-Disposition: form-data; name=\"col_3\"" + lineEnd);
			outputStream.writeBytes(lineEnd);
			outputStream.writeBytes(params.token	 + lineEnd);
			
			
			outputStream.writeBytes(dashes + boundary + lineEnd);
			outputStream
					.writeBytes("Content-Disposition: form-data; name=\"col_2\"" + lineEnd);
			outputStream.writeBytes(lineEnd);
			outputStream.writeBytes(params.sessionId + lineEnd);
			
			
			outputStream.writeBytes(dashes + boundary + lineEnd);
			outputStream
					.writeBytes("Content-Disposition: form-data; name=\"col_4\"" + lineEnd);
			outputStream.writeBytes(lineEnd);
			outputStream.write(params.format.getBytes("GBK"));
			outputStream.writeBytes(lineEnd);

			outputStream.writeBytes(dashes + boundary + dashes + lineEnd);
			
			
			outputStream.size();
			outputStream.flush();
			outputStream.close();
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public ResponseParser createParser() {
		return new EmptyResponse();
	}

	@Override
	public String getCharset() {
		return "GBK";
	}

	@Override
	public String[][] getHeaders() {
		String[][] ret = new String[3][2];
		ret[0][0] = "Connection";
		ret[0][1] = "Keep-Alive";
		ret[1][0] = "Charset";
		ret[1][1] = "GBK";
		ret[2][0] = "Content-Type";
		ret[2][1] = "multipart/form-data;boundary=" + boundary;
		return ret;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
