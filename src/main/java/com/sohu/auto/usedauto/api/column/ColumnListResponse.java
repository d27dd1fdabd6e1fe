package com.sohu.auto.usedauto.api.column;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.CarListing;
import com.sohu.auto.usedauto.model.PageResult;

/**
 * The message columns of RESULT: title is the column id, count its newest message id, total the
 * number of new messages. A CarListing holds a message: id, name = url, type = title,
 * color = author, remark = publish date, status = 1 while unread. Given a context, each total and
 * count are also written to the app's page of that column.
 */
public final class ColumnListResponse extends JsonResponseParser {
	public List<PageResult> columns = new ArrayList<PageResult>();
	private final Context context;

	ColumnListResponse(Context context) {
		this.context = context;
	}

	@Override
	protected boolean handleData(JSONObject jObject) {
		try {
			JSONArray result = jObject.getJSONArray("RESULT");
			for (int i = 0; i < result.length(); i++) {
				JSONObject column = result.getJSONObject(i);
				PageResult page = new PageResult();
				page.title = column.getString("cid");
				page.count = column.optInt("count");
				page.total = column.optInt("total");
				page.items = new ArrayList<CarListing>();
				JSONArray list = column.optJSONArray("list");
				for (int j = 0; list != null && j < list.length(); j++) {
					JSONObject item = list.getJSONObject(j);
					CarListing message = new CarListing();
					message.id = item.getInt("id");
					message.name = item.getString("url");
					message.type = item.getString("title");
					message.color = item.getString("author");
					message.remark = item.getString("pubDate");
					message.status = item.getInt("isNew");
					page.items.add(message);
				}
				columns.add(page);
				if (context != null) {
					PageResult appPage = ((UsedAutoApplication) context.getApplicationContext())
							.findCarBrand(page.title);
					if (appPage != null) {
						appPage.total = page.total;
						appPage.count = page.count;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
