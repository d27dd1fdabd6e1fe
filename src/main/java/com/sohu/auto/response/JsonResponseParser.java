package com.sohu.auto.response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;

/**
 * Parser of JSON responses. Subclasses handle the data in handleData.
 */
public abstract class JsonResponseParser implements ResponseParser {
	/**If this response parser is resulted from a string parsing request.*/
	public boolean fromString = false;

	public JsonResponseParser() {

	}

	/**
	 * Handle the data.
	 * 
	 * @param json
	 *            The JSONObject.
	 * @return true if handled.
	 */
	protected abstract boolean handleData(JSONObject json);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ErrorResult parse(RequestHandle handler,
			ApiRequest apiRequest, InputStream stream, int length,
			DownloadErrorListener listener) {
		this.stream = stream;
		this.code = length;
		this.fromString = false;

		//取得sessionid，需要放在header前面
		Header responseHeaders[] = apiRequest.responseHeaders;
		for (int i = 0; i < responseHeaders.length; i++) {
			if (responseHeaders[i].getName()
					.equalsIgnoreCase("SessionId")) {
				RequestManager.getInstance().setSessionId(
						responseHeaders[i].getValue());
				break;
			}
		}

		//从Header中取得Charset
		for (int i = 0; i < responseHeaders.length; i++) {
			if (!responseHeaders[i].getName()
					.equalsIgnoreCase("Content-Type")) {
				continue;
			}
			String contentType = responseHeaders[i].getValue();
			if (contentType.contains("charset=")) {
				charset = contentType.split("charset=")[1];
			}
			break;
		}

		JSONObject json = readJson(stream);

		if (json == null) {
			return new ErrorResult(100006);
		}

		try {
			ErrorResult error = parseStatus(json);
			
			if (error != null) {
				return error;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return new ErrorResult(
					100006);
		}
		if (!handleData(json)) {
			return new ErrorResult(100006);
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ErrorResult parseString(String response, int code) {
		this.code = code;
		this.fromString = true;
		JSONObject json = parseJson(response);
		if (json == null) {
			return new ErrorResult(100006);
		}

		try {
			ErrorResult error = parseStatus(json);
			
			if (error != null) {
				return error;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return new ErrorResult(
					100006);
		}

		if (!handleData(json)) {
			return new ErrorResult(100006);
		}

		return null;
	}

	/**
	 * @return The raw response body.
	 */
	public final String getBody() {
		return this.body;
	}

	private JSONObject readJson(InputStream is) 
	{
		JSONObject json = null;
		try{
				if(is != null)
				{
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					
					int len = is.read();
					while(len != -1)
					{
						bos.write(len);
						len = is.read();
					}
					try
					{
						body = new String(bos.toByteArray(),charset);
						body = body.replace('\n', ' ').replace('\r', ' ');
						json = new JSONObject(body);
					}catch(JSONException e)
					{
						e.printStackTrace();
					}
				}
		}
		catch(Throwable thrown){
			throw sneakyThrow(thrown);
		}
		return json;
	}

	private static JSONObject parseJson(String response) {
		JSONObject json = null;
		if (response != null) {
			try {
				json = new JSONObject(response);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return json;
	}

	/**
	 * Parse status and return the ErrorResult.
	 * 
	 * @param json
	 *            Json to handle.
	 * @return ErrorResult. Null if no error.
	 * @throws JSONException
	 */
	private static ErrorResult parseStatus(JSONObject json)
			throws JSONException {
		int status = json.getInt("STATUS");
		ErrorResult error = null;
		switch (status) {
		case 1:
			error = new ErrorResult(json.getInt("ERRCODE"),
					json.getString("ERRMSG"));
			break;
		case 2:
			error = new ErrorResult(100005);
			break;
		}
		return error;
	}

	/**
	 * Get the length passed to parse, or the code passed to parseString.
	 * 
	 * @return The code.
	 */
	public final int getCode() {
		return this.code;
	}

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The raw returned http response in String.
	 */
	private String body;
	/**
	 * The length passed to parse, or the code passed to parseString.
	 */
	private int code;
	/**
	 * The source stream.
	 */
	private InputStream stream = null;
	private String charset = "GBK";
	

}
