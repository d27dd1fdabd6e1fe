/*
 * Parses a reverse-geocoding reply into Address objects in the public addresses list. parse reads
 * the whole stream, decodes it as GBK and checks the "status" field. For "ok" it maps each entry
 * of response.data to an Address. It returns null on success and ErrorResult 100004 otherwise. The
 * other interface methods return fixed values.
 */
package com.sohu.auto.usedauto.geo;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.Address;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegeocodeResponse implements ResponseParser {
	public List addresses = new ArrayList();

	@Override
	public ErrorResult parse(RequestHandle handle, ApiRequest request,
			InputStream stream, int statusCode,
			DownloadErrorListener errorListener) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] b = new byte[1024];
		int temp = -1;
		// Reads in 1024-byte chunks until read returns -1, so the whole body is buffered before
		// decoding.
		while (-1 != (temp = stream.read(b))) {
			baos.write(b, 0, temp);
		}
		baos.flush();
		String string = new String(baos.toByteArray(), "GBK");
		baos.close();
		stream.close();

		try {
			JSONObject json = new JSONObject(string.toString());

			// A missing status becomes "", which fails the "ok" test below, just as any other
			// status does.
			String status = json.optString("status", "");

			if ("ok".equals(status)) {
				JSONArray addressesArray = json.getJSONObject("response")
						.getJSONArray("data");

				for (int i = 0; i < addressesArray.length(); i++) {
					JSONObject addressJson = addressesArray
							.getJSONObject(i);
					Address address=new Address();
					
					// The keys map as they stand: "address" into id, "province" into name and
					// "city" into code, each defaulting to "" when absent.
					address.id=addressJson.optString("address", "");
					address.name=addressJson.optString("province", "");
					address.code=addressJson.optString("city", "");
					addresses.add(address);
				}
			} else {
				return new ErrorResult(100004);
			}
			// Null signals success to the caller.
			return null;
		} catch (JSONException e) {
			// Malformed JSON returns error 100004, and any addresses added before it stay in
			// the list.
			e.printStackTrace();
			return new ErrorResult(100004);
		}
	}

	/**
	 * The string path does no parsing; addresses is filled only through parse.
	 */
	@Override
	public ErrorResult parseString(String string, int statusCode) {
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
}
