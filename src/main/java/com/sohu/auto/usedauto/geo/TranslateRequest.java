package com.sohu.auto.usedauto.geo;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.Location;

import java.util.List;

/**
 * Builds a translate request for a list of Location points; the parser later writes converted
 * values back into the same objects.
 */
public final class TranslateRequest extends ApiRequest {
	
	private List points;

	/**
	 * @param points
	 *            需要转换的坐标点，转换结果写回这些坐标点。
	 */
	public TranslateRequest(String accessToken, List points) {
		this.points = points;
		String pointstr = "";
		for (Location loc : (List<Location>) points) {
			// Each point adds ";lat,lon", e.g. two points give ";1.0,2.0;3.0,4.0". substring(1)
			// drops the leading ";", and on an empty list it throws.
			pointstr += ";" + loc.latitude + "," + loc.longitude;
		}
		setUrl("http://api.go2map.com/engine/api/translate/json?type="+accessToken+"&points=" + pointstr.substring(1) + "&clientid=YOUR_CLIENT_ID");
		setMethod(1);
	}

	@Override
	public ResponseParser createParser() {
		// The parser gets the same list so results land in the caller's points.
		return new TranslateResponse(points);
	}
}
