// Replacement backend, personal centre: the user's cars and ask-to-buy requests with their counts,
// the requests that fit the user's cars and the cars that fit the user's requests, the detail of
// one of the user's cars, an ask-to-buy request's info, and the user's collections.
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

final class PersonalApi {
	private static final String[] DEALER_TYPES = { "", "个人", "4S店", "其它", "租赁公司", "经纪公司", "销售", "管理员" };

	static void register(StubServer s) {
		final Store st = s.store;
		// My cars for sale, with the number of other users' requests that fit them.
		s.route("usedcar.example/user/carCount.do", c -> {
			String u = c.param("userId");
			JSONArray cars = st.filter("cars", car -> car.optString("user").equals(u)), list = new JSONArray();
			for (int i = 0; i < cars.length(); i++) {
				JSONObject car = cars.getJSONObject(i);
				list.put(new JSONObject().put("id", car.getString("id")).put("picUrl", Store.img(Store.cover(car), "z150x100"))
						.put("carName", car.getString("name")).put("flag2", car.getInt("flag2")).put("price", car.getString("price")));
			}
			c.ok(new JSONObject().put("total", list.length()).put("userCarCount", buysFor(st, u).length()).put("list", list));
		});
		// My ask-to-buy requests, with the number of other users' cars that fit them.
		s.route("usedcar.example/user/buycarCount.do", c -> {
			String u = c.param("userId");
			JSONArray buys = st.filter("buys", b -> b.optString("user").equals(u)), list = new JSONArray();
			for (int i = 0; i < buys.length(); i++)
				list.put(st.buyItem(buys.getJSONObject(i)).put("flag2", buys.getJSONObject(i).getInt("flag2")));
			c.ok(new JSONObject().put("total", list.length()).put("userCarCount", carsFor(st, u).length()).put("list", list));
		});
		// Other users' requests that fit my cars, paged.
		s.route("usedcar.example/user/buycars.do", c -> {
			JSONArray all = buysFor(st, c.param("userId")), page = Store.page(all, c.param("start"), c.param("offset"));
			JSONArray list = new JSONArray();
			for (int i = 0; i < page.length(); i++) list.put(labelled(st, page.getJSONObject(i)));
			c.ok(new JSONObject().put("total", all.length()).put("list", list));
		});
		// Other users' cars on sale that fit my requests, paged.
		s.route("usedcar.example/user/cars.do", c -> {
			JSONArray all = carsFor(st, c.param("userId")), page = Store.page(all, c.param("start"), c.param("offset"));
			JSONArray list = new JSONArray();
			for (int i = 0; i < page.length(); i++) list.put(st.carItem(page.getJSONObject(i)));
			c.ok(new JSONObject().put("total", all.length()).put("list", list));
		});
		// One of my cars (carId=; the buycarId= half is the ask-to-buy detail).
		s.route("usedcar.example/buycar/detail.do", c -> {
			JSONObject car = st.find("cars", "id", c.param("carId"));
			if (car == null) {
				c.fail(1, "车源不存在");
				return;
			}
			String prov = car.getString("prov"), city = car.getString("city");
			JSONObject dealer = st.find("dealers", "id", car.getString("dealer"));
			c.ok(new JSONObject().put("area", st.name(prov) + (city.equals(prov) ? "" : st.name(city)))
					.put("pailiang", car.getString("disp") + "L").put("biansuxiang", st.label("gearshiftMethod", car.getString("gear")))
					.put("environmentalStandards", st.label("emissionStandard", car.getString("env")))
					.put("carUseType", car.getString("isNew").equals("1") ? "是" : "否").put("color", car.getString("color"))
					.put("carUseNature", st.label("carUseProperties", car.getString("use"))).put("insuranceDate", car.getString("ins"))
					.put("annualinspection", car.getString("insp")).put("remark", car.getString("remark"))
					.put("ns", car.getString("ns")).put("wgcs", car.getString("wgcs")).put("syx", car.getString("syx"))
					.put("title", car.getString("title")).put("dqby", car.getString("byjl"))
					.put("picSize", car.getJSONArray("pics").length()).put("mileAge", String.valueOf(car.getInt("km")))
					.put("flag1", car.getInt("flag1")).put("flag2", car.getInt("flag2")).put("flag3", car.getInt("flag3"))
					.put("carSource", car.getInt("source")).put("licDate", car.getString("lic")).put("relocation", car.getInt("reloc"))
					.put("pubTime", car.getString("pubTime")).put("dealerId", car.getString("dealer"))
					.put("dealerName", dealer != null ? dealer.getString("name") : car.getString("contact"))
					.put("dealerAddress", dealer != null ? dealer.getString("address") : car.getString("address"))
					.put("telephone", car.getString("phone")).put("flagSource", car.getString("trimId").length() > 0 ? 1 : 0));
		});
		// An ask-to-buy request's info.
		s.route("usedcar.example/buycar/info.do", c -> {
			JSONObject b = st.find("buys", "id", c.param("buycarId"));
			if (b == null) c.fail(1, "求购信息不存在");
			else c.ok(new JSONObject().put("type", st.label("carModelLevel", b.getString("level")))
					.put("usedYear", st.label("useAge", b.getString("age"))).put("contactName", b.getString("contact"))
					.put("color", b.getString("color")).put("pubTime", b.getString("pubTime")).put("remark", b.getString("remark"))
					.put("telephone", b.getString("phone")));
		});
		// Publishes an ask-to-buy request: provinceId|cityId|brandId|seriesId|high|low|age's first digit|color|
		// other|name|phone|0 personal/1 dealer|token (none: nobody's request); returns its id. The age's first
		// digit is the lower bound of a vehicleAge label (0-1年 ... 8年以上), stored as that useAge code.
		s.route("usedcar.example/buycar/publish.do", c -> {
			String[] f = c.param("parameters").split("\\|", -1);
			String age = f[6].equals("0") ? "1" : f[6].equals("1") ? "2" : f[6].equals("3") ? "3" : f[6].equals("5") ? "4" : f[6].equals("8") ? "5" : "0";
			c.ok(st.add("buys", new JSONObject().put("user", f[12]).put("buyer", Integer.parseInt(f[11]))
					.put("prov", f[0]).put("city", f[1]).put("brandId", f[2]).put("seriesId", f[3]).put("hi", f[4]).put("lo", f[5])
					.put("age", age).put("level", "0").put("color", f[7]).put("remark", f[8]).put("contact", f[9]).put("phone", f[10])
					.put("flag2", 0).put("pubTime", Store.now("yyyy-MM-dd"))).getString("id"));
		});
		// The caller's collections of one type: 1 cars, 2 dealers, 3 ask-to-buy requests.
		s.route("usedcar.example/collect/list.do", c -> {
			String u = c.user(), type = c.param("type");
			JSONArray ids = st.filter("collects", o -> o.optString("user").equals(u) && o.optString("type").equals(type));
			JSONArray list = new JSONArray();
			for (int i = 0; i < ids.length(); i++) {
				String id = ids.getJSONObject(i).getString("id");
				if (type.equals("1")) {
					JSONObject car = st.find("cars", "id", id);
					if (car != null) list.put(st.carItem(car));
				} else if (type.equals("3")) {
					JSONObject b = st.find("buys", "id", id);
					if (b != null) list.put(labelled(st, b));
				} else {
					JSONObject d = st.find("dealers", "id", id);
					if (d != null) list.put(new JSONObject().put("id", id).put("name", d.getString("name"))
							.put("type", DEALER_TYPES[d.getInt("type")]).put("phone", d.getString("phone"))
							.put("address", d.getString("address"))
							.put("carSize", st.filter("cars", car -> car.optString("dealer").equals(id) && car.optInt("flag1") == 1).length()));
				}
			}
			c.ok(new JSONObject().put("list", list));
		});
	}

	/** An ask-to-buy row with its buyer type as the label (个人 / 商家) that the personal centre's parsers read. */
	private static JSONObject labelled(Store st, JSONObject b) throws Exception {
		return st.buyItem(b).put("carType", b.optInt("buyer") == 0 ? "个人" : "商家");
	}

	/** Other users' ask-to-buy requests that fit one of the user's cars. */
	private static JSONArray buysFor(Store st, String u) throws Exception {
		JSONArray mine = st.filter("cars", car -> car.optString("user").equals(u));
		return st.filter("buys", b -> !b.optString("user").equals(u) && any(mine, car -> st.fits(b, car)));
	}

	/** Other users' cars that fit one of the user's ask-to-buy requests. */
	private static JSONArray carsFor(Store st, String u) throws Exception {
		JSONArray mine = st.filter("buys", b -> b.optString("user").equals(u));
		return st.filter("cars", car -> !car.optString("user").equals(u) && any(mine, b -> st.fits(b, car)));
	}

	private static boolean any(JSONArray a, java.util.function.Predicate<JSONObject> test) {
		for (int i = 0; i < a.length(); i++)
			if (test.test(a.optJSONObject(i))) return true;
		return false;
	}
}
