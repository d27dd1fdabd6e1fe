// Replacement backend, a car's detail: summary, condition, pictures, config, dealer and its cars,
// collections, false-listing reports, and the trim data files of db.cars.example.
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

final class DetailApi {
	static void register(StubServer s) {
		final Store st = s.store;
		final String u = "usedcar.example/";
		s.route(u + "car/summary.do", c -> {
			JSONObject car = car(st, c), d = st.find("dealers", "id", car.getString("dealer"));
			c.ok(new JSONObject().put("provinceName", st.name(car.getString("prov"))).put("provinceEnName", py(st, car.getString("prov")))
					.put("cityName", st.name(car.getString("city"))).put("cityEnName", py(st, car.getString("city")))
					.put("brandName", st.name(car.getString("brandId"))).put("brandEnName", py(st, car.getString("brandId")))
					.put("modelName", st.name(car.getString("seriesId"))).put("modelEnName", py(st, car.getString("seriesId")))
					.put("picSize", car.getJSONArray("pics").length()).put("prePrice", car.getString("price"))
					.put("pubTime", car.getString("pubTime")).put("dealerId", car.getString("dealer")).put("carSource", car.getInt("source"))
					.put("dealerName", d != null ? d.getString("name") : car.getString("contact"))
					.put("dealerAddress", d != null ? d.getString("address") : car.getString("address"))
					.put("telephone", car.getString("phone")).put("flagSource", car.optString("trimId").length() > 0 ? 1 : 0));
		});
		s.route(u + "car/condition.do", c -> {
			JSONObject car = car(st, c);
			String p = car.getString("prov"), ct = car.getString("city");
			c.ok(new JSONObject().put("area", st.name(p) + (p.equals(ct) ? "" : st.name(ct))).put("pailiang", car.getString("disp") + "L")
					.put("biansuxiang", st.label("gearshiftMethod", car.getString("gear")))
					.put("environmentalStandards", st.label("emissionStandard", car.getString("env")))
					.put("carUseType", car.getString("isNew").equals("1") ? "是" : "否").put("color", car.getString("color"))
					.put("carUseNature", st.label("carUseProperties", car.getString("use"))).put("insuranceDate", car.getString("ins"))
					.put("annualinspection", car.getString("insp")).put("appearanceQuailty", car.getString("wgcs"))
					.put("interiorQuailty", car.getString("ns")).put("maintenanceRecord", car.getString("byjl"))
					.put("compulsoryInsurance", car.getString("ins"))
					.put("commercialInsurance", car.getString("syx").length() > 0 ? car.getString("syx") : "无")
					.put("remark", car.getString("remark")));
		});
		s.route(u + "car/images.do", c -> {
			JSONArray pics = car(st, c).getJSONArray("pics"), list = new JSONArray();
			for (int i = 0; i < pics.length(); i++)
				list.put(new JSONObject().put("url", Store.img("auto/" + pics.getJSONObject(i).getString("id"), "z648x432")));
			c.ok(new JSONObject().put("list", list));
		});
		// The car's trim's 27 flags as "id":"0|1", spread over the three objects the app reads.
		s.route(u + "car/config.do", c -> {
			String f = st.cfg(car(st, c));
			JSONArray list = new JSONArray().put(new JSONObject()).put(new JSONObject()).put(new JSONObject());
			for (int i = 0; i < Store.CFG.length; i++)
				list.getJSONObject(i * 3 / Store.CFG.length).put(String.valueOf(Store.CFG[i]), f.substring(i, i + 1));
			c.ok(new JSONObject().put("list", list));
		});
		s.route(u + "collect/state.do", c -> {
			String user = who(c);
			c.ok(st.filter("collects", r -> mine(r, c, user)).length() > 0 ? 1 : 0);
		});
		s.route(u + "collect/modify.do", c -> {
			String user = who(c);
			if (user == null) {
				c.fail(1, "请先登录");
				return;
			}
			st.remove("collects", r -> mine(r, c, user));
			if ("add".equals(c.param("action")))
				st.add("collects", new JSONObject().put("user", user).put("type", Integer.parseInt(c.param("type"))).put("id", c.param("id")));
			c.ok(st.filter("collects", r -> mine(r, c, user)).length());
		});
		s.route(u + "car/report.do", c -> {
			st.add("reports", new JSONObject().put("infoId", c.param("infoId")).put("tag", c.param("tag"))
					.put("user", c.user() == null ? "" : c.user()).put("time", Store.now("yyyy-MM-dd HH:mm")));
			c.ok(new JSONObject().put("st", 0));
		});
		final String dealer = "ctb.usedcar.example/dealer.do";
		s.route(dealer, c -> {
			JSONObject d = st.find("dealers", "id", c.param("dealerId"));
			if (d == null) {
				c.none();
				return;
			}
			StringBuilder brands = new StringBuilder();
			for (String b : d.getString("brands").split(","))
				if (b.length() > 0) brands.append(brands.length() > 0 ? "," : "").append(st.name(b));
			c.ok(new JSONObject().put("dealerType", d.getInt("type")).put("mainBrand", brands.toString())
					.put("contactName", d.getString("contact")).put("address", d.getString("address"))
					.put("telephone", d.getString("tel")).put("comMap", d.getString("map")));
		});
		// The dealer's cars on sale, newest change first, a page of offset rows from row start.
		s.route(dealer, c -> c.param("start") != null, c -> {
			JSONArray cars = Store.sort(st.filter("cars", r -> r.optString("dealer").equals(c.param("dealerId"))
					&& r.optInt("flag1") == 1 && r.optInt("flag2") != 2), "update", true), list = new JSONArray();
			JSONArray page = Store.page(cars, c.param("start"), c.param("offset"));
			for (int i = 0; i < page.length(); i++) list.put(st.carItem(page.getJSONObject(i)));
			if (cars.length() == 0) c.none();
			else c.ok(new JSONObject().put("total", cars.length()).put("list", list));
		});
		// trim_data_<id>.json: the trim's name and its 27 config flags as the model database writes them.
		s.route("db.cars.example/*", c -> {
			String id = c.path.replaceAll(".*trim_data_|\\.json$", "");
			JSONObject t = st.find("trims", "id", id);
			if (t == null) {
				c.status(404, "no trim " + id);
				return;
			}
			StringBuilder b = new StringBuilder("'SIP_T_MODELNAME':'").append(t.getString("n")).append("'");
			for (int i = 0; i < Store.CFG.length; i++)
				b.append(",'SIP_C_").append(Store.CFG[i]).append("':'").append(t.getString("c").charAt(i) == '1' ? "%u25cf" : "%2d").append("'");
			c.reply(200, b.append(",'SIP_T_END':'-'").toString(), "UTF-8");
		});
	}

	/** The car of the carId parameter. */
	private static JSONObject car(Store st, Call c) throws Exception {
		return st.find("cars", "id", c.param("carId"));
	}

	private static String py(Store st, String id) {
		JSONObject r = st.ref(id);
		return r == null ? "" : r.optString("py");
	}

	/** The caller: the request's credentials, else its user parameter. */
	private static String who(Call c) throws Exception {
		return c.user() != null ? c.user() : c.param("user");
	}

	private static boolean mine(JSONObject r, Call c, String user) {
		return r.optString("user").equals(user) && r.optString("type").equals(c.param("type")) && r.optString("id").equals(c.param("id"));
	}
}
