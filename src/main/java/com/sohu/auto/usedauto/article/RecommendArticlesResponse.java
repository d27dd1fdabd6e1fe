/*
 * Turns the "LIST" array of a reply's data object into RecommendItem objects and appends them to
 * the public articles list.
 */
package com.sohu.auto.usedauto.article;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.RecommendItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecommendArticlesResponse extends JsonResponseParser {

	public List articles=new ArrayList();
	
	@Override
	protected boolean handleData(JSONObject data) {
		try {
			JSONArray list=data.getJSONArray("LIST");
			if(list!=null){
				int len=list.length();
				for(int i=0;i<len;i++){
					RecommendItem item=new RecommendItem();
					// Every key is read with getString, so a missing key in any entry throws. The
					// loop then stops, items added before that entry remain in articles, and
					// handleData returns false.
					JSONObject obj=list.getJSONObject(i);
					item.id=obj.getString("ID");
					item.title=obj.getString("TITLE");
					item.imageUrl=obj.getString("IMAGE_URL");
					
					item.downloadUrl=obj.getString("DOWNLOAD_URL");
					item.description=obj.getString("DESCRIPT");
					item.size=obj.getString("SIZE");
					
					item.creatorId=obj.getString("CREATOR_ID");
					item.creatorName=obj.getString("CREATOR_NAME");
					item.creatorDate=obj.getString("CREATOR_DATE");
					item.columnId=obj.getString("COLUMN_ID");
					
					articles.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

}
