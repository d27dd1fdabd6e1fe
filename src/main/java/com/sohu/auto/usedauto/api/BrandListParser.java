/*
 * Turns a response whose RESULT is an array of brand entries into Region objects, each holding its
 * nested Category list. The regions are collected in brands, which the caller reads once
 * handleData returns true.
 */
package com.sohu.auto.usedauto.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.Category;
import com.sohu.auto.usedauto.model.Region;

/**
 * bean 获取品牌列表信息
 * 
 */
public final class BrandListParser extends JsonResponseParser {

	/**
	 * Filled in place by handleData; after a failure it keeps every region that finished before
	 * the bad entry.
	 */
	public ArrayList<Region> brands;

	public BrandListParser() {
		brands = new ArrayList<Region>();
	}

	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONArray array = jObject.getJSONArray("RESULT");
			int size = array.length();
			for (int position = 0; position < size; position++) {
				JSONObject json = array.getJSONObject(position);
				Region region = new Region();
				region.id = json.getString("i");
				region.name = json.getString("n");
				JSONArray subArray = json.getJSONArray("m");
				int subSize = subArray.length();
				for (int subposition = 0; subposition < subSize; subposition++) {
					JSONObject subJson = subArray.getJSONObject(subposition);
					Category category = new Category();
					category.id = subJson.getString("i");
					category.name = subJson.getString("n");
					region.items.add(category);
				}
				// A region is added only after all of its "m" items parse, so a failing item
				// leaves that whole region out.
				brands.add(region);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
}
