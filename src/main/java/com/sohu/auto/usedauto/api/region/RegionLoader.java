/*
 * Builds a two-level region list of provinces and their cities, either from a JSON reply or from a
 * nested string-array cache. The parse paths and loadProvinces all append to the public lists
 * provinces and cityGroups, which stay parallel: entry i of cityGroups is the city list for entry
 * i of provinces. Nothing clears these lists, so a second load appends after the first. parse
 * reads the stream and keeps the text for getBody before the JSON walk, while parseString runs the
 * same walk without storing a body.
 */
package com.sohu.auto.usedauto.api.region;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.ListQuery;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegionLoader implements ResponseParser {
	private InputStream input;
	/**
	 * Holds the length argument of the last parse call, which getCode returns; parseString leaves
	 * it untouched.
	 */
	private int code;
	private String body;

	/**
	 * Province entries get type 1, or type 0 when the province has no cities; their index matches
	 * cityGroups.
	 */
	public ArrayList provinces = new ArrayList(34);

	public ArrayList cityGroups = new ArrayList(34);

	/**
	 * Expects an object whose provinces array holds provcode, provname, djsnum and, when djsnum is
	 * nonzero, a cities array of citycode and cityname. A JSONException stops the walk and is only
	 * printed, so provinces appended before it stay in the lists.
	 */
	private void parseProvinces(final String responseStr) {
		try {
			final JSONObject json = new JSONObject(responseStr);
			final JSONArray provArr = json.getJSONArray("provinces");
			final int count = provArr.length();
			for (int i = 0; i < count; i++) {

				final ListQuery prov = new ListQuery();
				final JSONObject city = provArr.getJSONObject(i);
				prov.code = city.getString("provcode");
				prov.name = city.getString("provname");
				prov.province = prov.name;
				prov.city = prov.code;
				prov.type = 1;
				prov.cityCount = city.getInt("djsnum");// 下属城市个数

				if (city.getInt("djsnum") != 0) {
					final JSONArray subCities = city.getJSONArray("cities");
					final int subCount = subCities.length();
					final ArrayList cities = new ArrayList(subCount);
					for (int j = 0; j < subCount; j++) {
						final ListQuery subCity = new ListQuery();
						final JSONObject sub = subCities.getJSONObject(j);
						subCity.code = sub.getString("citycode");
						subCity.name = sub.getString("cityname");
						subCity.province = subCity.name;
						subCity.city = subCity.code;
						subCity.type = 0;
						cities.add(subCity);
					}
					cityGroups.add(cities);
					provinces.add(prov);

				} else {
					// 无下属城市，用自身模拟city数据
					prov.type = 0;
					final ArrayList cities2 = new ArrayList(1);
					cities2.add(prov);
					cityGroups.add(cities2);
					provinces.add(prov);
				}

			}

		} catch (final JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 读取API返回的流到内存中，转为String后解析。
	 */
	@Override
	public ErrorResult parse(final RequestHandle handle,
			final ApiRequest request, final InputStream stream,
			final int length, final DownloadErrorListener listener)
			throws IOException {

		input = stream;
		code = length;

		final InputStreamReader isr = new InputStreamReader(stream, "GBK");
		final BufferedReader br = new BufferedReader(isr);
		String line;
		final StringBuilder sb = new StringBuilder();
		// Decodes as GBK; readLine drops line breaks, so a multi-line reply is joined into one
		// string before parsing.
		while ((line = br.readLine()) != null) {
			sb.append(line);
		}
		final String result = sb.toString();
		body = result;
		parseProvinces(result);
		isr.close();
		return null;

	}

	@Override
	public ErrorResult parseString(final String responseStr, final int length) {
		parseProvinces(responseStr);
		return null;
	}

	@Override
	public String getBody() {
		return body;
	}

	/**
	 * Each row is the name, then "extra,code", then pairs of city name and "extra,code"; the part
	 * before the comma becomes extraCode and the part after becomes code. A row of length 6 gives
	 * cityCount (6 - 2) / 2 = 2, with cities read at indexes 2 and 4. Any exception, such as a
	 * code string without a comma, ends the load and keeps the rows done so far.
	 */
	public void loadProvinces(final String[][] provCache) {
		try {
			ListQuery prov;
			final int count = provCache.length;
			for (int i = 0; i < count; i++) {
				prov = new ListQuery();
				final String[] pCode = provCache[i][1].split(",");
				prov.code = pCode[1];
				prov.extraCode = pCode[0];
				prov.name = provCache[i][0];
				prov.province = prov.name;
				prov.city = prov.code;
				prov.type = 1;
				prov.cityCount = (provCache[i].length - 2) / 2;// 下属城市个数

				if (prov.cityCount != 0) {
					final int subCount = provCache[i].length;
					final ArrayList cities = new ArrayList(subCount);
					for (int j = 2; j < subCount; j += 2) {
						final ListQuery subCity = new ListQuery();
						final String[] cCode = provCache[i][j + 1].split(",");
						subCity.code = cCode[1];
						subCity.extraCode = cCode[0];
						subCity.name = provCache[i][j];
						subCity.province = subCity.name;
						subCity.city = subCity.code;
						subCity.type = 0;
						cities.add(subCity);
					}
					cityGroups.add(cities);
					provinces.add(prov);

				} else {
					// 无下属城市，用自身模拟city数据
					prov.type = 0;
					final ArrayList cities2 = new ArrayList(1);
					cities2.add(prov);
					cityGroups.add(cities2);
					provinces.add(prov);
				}

			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getCode() {
		return code;
	}

};
