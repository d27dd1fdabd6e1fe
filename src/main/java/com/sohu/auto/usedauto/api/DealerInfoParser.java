/*
 * Fills a DealerInfo from the RESULT object for DealerRequest replies. It translates the numeric
 * dealerType into a display label and copies five required string fields.
 */
package com.sohu.auto.usedauto.api;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.DealerInfo;

/**
 * bean 获取有某具体经销商详细信息
 * 
 */
public final class DealerInfoParser extends JsonResponseParser {

	public DealerInfo info;

	public DealerInfoParser() {
		info = new DealerInfo();
	}

	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONObject result = jObject.getJSONObject("RESULT");
			String type = "";
			// Codes 1 to 7 each map to a label; any other code leaves type as the empty string
			// instead of failing.
			switch (result.getInt("dealerType")) {
				case 1:
					type = "个人";
					break;
				case 2:
					type = "4s店";
					break;
				case 3:
					type = "其它";
					break;
				case 4:
					type = "租赁公司";
					break;
				case 5:
					type = "经纪公司";
					break;
				case 6:
					type = "销售";
					break;
				case 7:
					type = "示例管理员";
					break;
			}
			info.type = type;
			info.mainBrand = result.getString("mainBrand");
			info.contactName = result.getString("contactName");
			info.address = result.getString("address");
			info.telephone = result.getString("telephone");
			info.comMap = result.getString("comMap");
		} catch (JSONException e) {
			// A missing field returns false, and info stays partly filled.
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
