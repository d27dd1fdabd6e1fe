/*
 * Builds a reverse-geocoding request from a list of points and a coordinate type.
 */
package com.sohu.auto.usedauto.geo;

import com.go2map.mapapi.bo;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;

import java.util.List;

public final class RegeocodeRequest extends ApiRequest {

	public RegeocodeRequest(List points, CoordinateType coordinateType,
			String clientId) {
		StringBuilder sb = new StringBuilder();
		for (bo point : (List<bo>) points) {
			sb.append(point.a()).append(",").append(point.b()).append(";");
		}
		// Drops the trailing ';' added after the last point. For two points with a()/b() values
		// 1,2 and 3,4 this gives "1,2;3,4". An empty list leaves nothing to delete, and the call
		// throws StringIndexOutOfBoundsException.
		sb.delete(sb.length() - 1, sb.length());
		String url = "http://api.go2map.com/engine/api/regeocoder/json?points="
				+ sb + "&type=" + coordinateType.ordinal() + "&clientid="
				+ clientId;
		setUrl(url);
		setMethod(1);
	}

	@Override
	public ResponseParser createParser() {
		return new RegeocodeResponse();
	}
}
