// Replacement backend, dealer area: the dealer's car stock, its changes, dealer data, membership, ask-to-buy list.
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;

final class DealerApi {
	/** The car fields of the add/update car forms' record ('|'-separated), in form order (the dealer comes from the account). */
	private static final String[] FORM = { "brandId", "seriesId", "year", "trimId", "name", "km", "color", "isNew", "lic",
			"prov", "city", "vin", "flag3", "title", "use", "ins", "insp", "remark", "price", "reloc", "dealer", "salesman",
			"byjl", "wgcs", "ns", "syx" };

	static void register(StubServer s) {
		final Store st = s.store;
		final String h = "ctb.usedcar.example/";
		s.route(h + "brandList.do", c -> {
			JSONArray out = new JSONArray(), b = st.list("brands");
			for (int i = 0; i < b.length(); i++) {
				JSONArray m = new JSONArray(), ss = b.getJSONObject(i).getJSONArray("s");
				for (int j = 0; j < ss.length(); j++)
					for (int k = 0; k < ss.getJSONObject(j).getJSONArray("b").length(); k++) {
						JSONObject x = ss.getJSONObject(j).getJSONArray("b").getJSONObject(k);
						m.put(new JSONObject().put("i", x.getString("i")).put("n", x.getString("n")));
					}
				String id = b.getJSONObject(i).getString("i");
				out.put(new JSONObject().put("i", id).put("n", st.name(id)).put("m", m));
			}
			c.ok(out);
		});
		// key1 dealer, key2 brand, key3 series, key4 state (0 = all), key5 start, key6 page size; newest change first.
		s.route(h + "carList.do", c -> {
			JSONArray cars = Store.page(Store.sort(st.filter("cars", r -> r.optString("dealer").equals(c.param("key1"))
					&& st.match(c.param("key2"), r.optString("brandId")) && st.match(c.param("key3"), r.optString("seriesId"))
					&& st.match(c.param("key4"), r.optString("flag1"))), "update", true), c.param("key5"), c.param("key6"));
			JSONArray out = new JSONArray();
			for (int i = 0; i < cars.length(); i++) {
				JSONObject r = cars.getJSONObject(i);
				out.put(new JSONObject().put("id", r.getString("id")).put("color", r.optString("color"))
						.put("flag1", r.get("flag1").toString()).put("update_datetime", r.getString("update"))
						.put("engine_size", r.optString("disp")).put("enter_trimm_name", r.getString("name"))
						.put("mileage", r.get("km").toString()).put("pic_info", Store.cover(r)).put("sale_price", r.getString("price"))
						.put("trans_drv", "").put("trans_spd", st.label("gearshiftMethod", r.optString("gear"))));
			}
			if (out.length() == 0) c.none();
			else c.ok(out);
		});
		s.route(h + "carDetail.do", c -> {
			JSONObject r = st.find("cars", "id", c.param("key1"));
			if (r == null) {
				c.fail(404, "车源不存在");
				return;
			}
			StringBuilder cfg = new StringBuilder();
			for (int i = 0; i < Store.CFG.length; i++) cfg.append(i == 0 ? "{" : ",").append(Store.CFG[i]).append(':').append(st.cfg(r).charAt(i));
			JSONObject sm = salesman(st, r);
			c.ok(new JSONObject().put("id", r.getString("id")).put("annual_inspection", r.optString("insp"))
					.put("brand_id", r.optString("brandId")).put("car_config", cfg.append('}').toString()).put("car_source", r.opt("flag3"))
					.put("car_use_nature", r.optString("use")).put("color", r.optString("color")).put("com_id", r.optString("dealer"))
					.put("engine_size", r.optString("disp")).put("enter_trimm_name", r.getString("name"))
					.put("environmental_standards", st.label("emissionStandard", r.optString("env")))
					.put("first_license_date", r.optString("lic")).put("flag1", r.get("flag1").toString()).put("flag3", r.optString("isNew"))
					.put("insurance_date", r.optString("ins")).put("license_province", st.name(r.optString("prov")))
					.put("license_city", st.name(r.optString("city"))).put("license_province_code", r.optString("prov"))
					.put("license_city_code", r.optString("city")).put("mileage", r.get("km").toString())
					.put("model_id", r.optString("seriesId")).put("model_year", r.optString("year")).put("relocation", r.opt("reloc"))
					.put("remark", r.optString("remark")).put("sale_price", r.getString("price")).put("salesman_id", r.optString("salesman"))
					.put("salesman_name", sm.optString("name")).put("salesman_phone", sm.optString("phone"))
					.put("salesman_telephone", sm.optString("tel")).put("ns", r.optString("ns")).put("wgcs", r.optString("wgcs"))
					.put("title", r.optString("title")).put("syx", r.optString("syx")).put("byjl", r.optString("byjl"))
					.put("trans_drv", "").put("trans_spd", st.label("gearshiftMethod", r.optString("gear")))
					.put("trimm_id", r.optString("trimId")).put("update_datetime", r.optString("update")).put("vin", r.optString("vin")));
		});
		// The car's pictures, the first as cover ("power" 1); none: STATUS 2.
		s.route(h + "carPics.do", c -> {
			JSONObject r = st.find("cars", "id", c.param("key1"));
			JSONArray p = r == null ? new JSONArray() : r.optJSONArray("pics"), out = new JSONArray();
			for (int i = 0; p != null && i < p.length(); i++)
				out.put(new JSONObject().put("car_id", r.getString("id")).put("id", p.getJSONObject(i).getString("id"))
						.put("power", i == 0 ? "1" : "0").put("remark", p.getJSONObject(i).optString("remark"))
						.put("url", "auto/" + p.getJSONObject(i).getString("id")));
			if (out.length() == 0) c.none();
			else c.ok(out);
		});
		// key2: 1 上架, 2 下架, 3 删除 (sold/removed).
		s.route(h + "carState.do", c -> {
			JSONObject r = own(st, c);
			if (r != null) c.ok(String.valueOf(r.put("flag1", Integer.parseInt(c.param("key2"))).getInt("flag1")));
		});
		// A new price (key2) for car key1.
		s.route(h + "updateCar.do", c -> {
			JSONObject r = own(st, c);
			if (r != null) c.ok(r.put("price", String.format("%.2f", Double.parseDouble(c.param("key2")))).getString("price"));
		});
		// Moves the car to the top of the lists: its update time becomes now.
		s.route(h + "refreshCar.do", c -> {
			JSONObject r = own(st, c);
			if (r != null) c.ok(r.put("update", Store.now("yyyy-MM-dd HH:mm")).getString("update"));
		});
		s.route(h + "dealerData.do", c -> {
			JSONObject d = st.find("dealers", "id", c.param("key1"));
			if (d == null) c.fail(404, "经销商不存在");
			else c.ok(dealerData(d));
		});
		// The brand id of series key1.
		s.route(h + "modelQuery.do", c -> {
			JSONObject r = st.ref(c.param("key1"));
			c.ok(r == null ? "" : r.optString("brand"));
		});
		// A new dealer car: key1 the form record, key2 its pictures [{id: "auto/<n>", desc}], key3 the cover; replies the dealer data.
		s.route(h + "uploadPics.do", c -> {
			JSONObject a = st.account(c.user());
			if (a == null || a.optString("dealerid").length() == 0) {
				c.fail(401, "请先登录");
				return;
			}
			JSONObject r = form(st, new JSONObject().put("source", 2).put("flag1", 1).put("flag2", 1).put("user", a.getString("user"))
					.put("level", "0").put("disp", "").put("gear", "").put("env", "").put("gender", "0")
					.put("pubTime", Store.now("yyyy-MM-dd")).put("dealer", a.getString("dealerid")), c.param("key1"));
			JSONArray in = new JSONArray(c.param("key2")), pics = new JSONArray();
			for (int i = 0; i < in.length(); i++)
				pics.put(new JSONObject().put("id", in.getJSONObject(i).getString("id").replace("auto/", ""))
						.put("remark", in.getJSONObject(i).optString("desc")));
			st.add("cars", r.put("pics", pics));
			c.ok(dealerData(st.find("dealers", "id", a.getString("dealerid"))));
		});
		// The update form: key1 the record, key2 the car.
		s.route(h + "updatePics.do", c -> {
			JSONObject r = own(st, c.param("key2"), c);
			if (r != null) c.ok(form(st, r, c.param("key1")).getString("id"));
		});
		// A membership application: a new dealer, not yet a member (tied to the caller's account, if logged in).
		s.route(h + "applyMember.do", c -> {
			JSONObject a = st.account(c.user()), d = st.add("dealers", new JSONObject().put("name", c.param("dealer.zh_name")).put("member", 0).put("brands", "")
					.put("type", c.param("dealer.type")).put("contact", c.param("dealer.contact_name"))
					.put("phone", c.param("dealer.telephone")).put("tel", c.param("dealer.phone"))
					.put("address", c.param("dealer.address")).put("prov", c.param("dealer.address_province"))
					.put("city", c.param("dealer.address_city")).put("map", "").put("sales", new JSONArray())
					.put("business_num", c.param("dealer.business_num")).put("corporate", c.param("dealer.corporate"))
					.put("business_license", c.param("dealer.business_license")).put("tax_card", c.param("dealer.tax_card"))
					.put("id_card", c.param("dealer.id_card")));
			if (a != null) a.put("dealerid", d.getString("id"));
			c.ok(new JSONObject().put("st", 0));
		});
		// Ask-to-buy requests for dealers, newest first, by region, brand, series, age (ctbUseAge) and price range (an empty
		// page too is STATUS 0: the app's "no data" keeps the old rows).
		s.route(h + "buyList.do", c -> {
			String price = c.param("buy.price_range"), age = c.param("buy.expect_age");
			JSONArray buys = Store.page(Store.sort(st.filter("buys", b -> {
				double lo = b.optDouble("lo"), hi = b.optDouble("hi");
				String[] p = price == null ? null : price.split("-");
				return b.optInt("flag2") != 2 && st.match(c.param("buy.province"), b.optString("prov"))
						&& st.match(c.param("buy.city"), b.optString("city")) && st.match(c.param("buy.expect_brand"), b.optString("brandId"))
						&& st.match(c.param("buy.expect_model"), b.optString("seriesId"))
						&& (age == null || age.equals(b.optString("age")) || age.equals("4") && b.optString("age").equals("5"))
						&& (p == null || (hi < 0 || hi > Double.parseDouble(p[0])) && (lo < 0 || lo < Double.parseDouble(p[1])));
			}), "pubTime", true), c.param("start"), c.param("psize"));
			JSONArray out = new JSONArray();
			for (int i = 0; i < buys.length(); i++) {
				JSONObject b = buys.getJSONObject(i), row = st.buyItem(b);
				out.put(new JSONObject().put("id", b.getString("id")).put("type", b.optInt("buyer") == 0 ? "1" : "2")
						.put("price", row.getString("exceptPrice")).put("cage", row.getString("usedYear"))
						.put("pubdate", b.getString("pubTime")).put("address", st.name(b.optString("prov")) + st.name(b.optString("city")))
						.put("cname", row.getString("exceptBrand") + " " + row.getString("exceptModel")));
			}
			c.ok(new JSONObject().put("list", out));
		});
	}

	/** The car of key1 when it belongs to the caller's dealer; else replies a failure and returns null. */
	private static JSONObject own(Store st, Call c) throws Exception {
		return own(st, c.param("key1"), c);
	}

	private static JSONObject own(Store st, String id, Call c) throws Exception {
		JSONObject a = st.account(c.user()), r = st.find("cars", "id", id);
		if (r != null && a != null && r.optString("dealer").length() > 0 && r.optString("dealer").equals(a.optString("dealerid"))) return r;
		c.fail(403, "没有该车源");
		return null;
	}

	/** The dealer's salesmen, main brands, type and the date limits of the add-car form (from today). */
	private static JSONObject dealerData(JSONObject d) throws Exception {
		JSONArray sales = new JSONArray(), ds = d.getJSONArray("sales");
		for (int i = 0; i < ds.length(); i++) {
			JSONObject m = ds.getJSONObject(i);
			sales.put(new JSONObject().put("id", m.getString("id")).put("salesman_name", m.getString("name"))
					.put("salesman_phone", m.getString("phone")).put("salesman_telephone", m.getString("tel")));
		}
		Calendar now = Calendar.getInstance();
		int y = now.get(Calendar.YEAR);
		String month = String.valueOf(now.get(Calendar.MONTH) + 1);
		JSONObject out = new JSONObject().put("saleList", sales).put("main_brand", d.getString("brands")).put("type", d.getInt("type"));
		for (String k : new String[] { "first_license_date", "insurance_date", "annual_inspection", "syx_date" }) {
			boolean past = k.startsWith("first");
			out.put(k + "_minyear", String.valueOf(past ? y - 15 : y)).put(k + "_maxyear", String.valueOf(past ? y : y + 2))
					.put(k + "_curmonth", month);
		}
		return out;
	}

	/** The car's salesman record of its dealer ({} if none). */
	private static JSONObject salesman(Store st, JSONObject car) throws Exception {
		JSONObject d = st.find("dealers", "id", car.optString("dealer"));
		JSONArray s = d == null ? new JSONArray() : d.getJSONArray("sales");
		for (int i = 0; i < s.length(); i++)
			if (s.getJSONObject(i).getString("id").equals(car.optString("salesman"))) return s.getJSONObject(i);
		return new JSONObject();
	}

	/** Writes the form record's fields into the car ("-" = none; a province alone is its own city); contact = salesman. */
	private static JSONObject form(Store st, JSONObject car, String record) throws Exception {
		String[] v = record.split("\\|", -1);
		for (int i = 0; i < FORM.length && i < v.length; i++) {
			String x = v[i].equals("-") ? "" : v[i];
			if (FORM[i].equals("km")) car.put("km", Integer.parseInt(x));
			else if (FORM[i].equals("flag3") || FORM[i].equals("reloc")) car.put(FORM[i], Integer.parseInt(x));
			else if (FORM[i].equals("city") && x.length() == 0) car.put("city", v[9]);
			else if (FORM[i].equals("dealer")) continue;
			else if (FORM[i].equals("price")) car.put("price", String.format("%.2f", Double.parseDouble(x)));
			else car.put(FORM[i], x);
		}
		JSONObject sm = salesman(st, car), d = st.find("dealers", "id", car.optString("dealer"));
		return car.put("contact", sm.optString("name")).put("phone", sm.optString("phone"))
				.put("address", d == null ? "" : d.optString("address")).put("update", Store.now("yyyy-MM-dd HH:mm"));
	}
}
