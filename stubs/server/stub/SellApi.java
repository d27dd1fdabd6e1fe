// Replacement backend, selling area: the ask-to-buy list, count and detail, photo upload, publishing a
// car (and updating its pictures), and binding what was published logged out to an account.
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;

final class SellApi {
	static void register(StubServer s) {
		final Store st = s.store;
		// Public ask-to-buy requests of the filters (region/brand/series as pinyin, price "a-b", useAge
		// and buyCarProperties codes), newest first, rows start..start+offset-1.
		s.route("usedcar.example/buycar/list.do", c -> {
			String price = c.param("price"), age = c.param("usedYear"), flag = c.param("flag");
			JSONArray all = Store.sort(st.filter("buys", b -> b.optInt("flag2") != 2
					&& st.match(c.param("province"), b.optString("prov")) && st.match(c.param("city"), b.optString("city"))
					&& st.match(c.param("brand"), b.optString("brandId")) && st.match(c.param("model"), b.optString("seriesId"))
					&& (unset(age) || age.equals(b.optString("age")))
					&& (unset(flag) || Integer.parseInt(flag) - 1 == b.optInt("buyer"))
					&& (unset(price) || overlaps(price, b))), "pubTime", true);
			JSONArray rows = new JSONArray();
			JSONArray page = Store.page(all, c.param("start"), c.param("offset"));
			for (int i = 0; i < page.length(); i++) rows.put(st.buyItem(page.getJSONObject(i)));
			c.ok(new JSONObject().put("total", all.length()).put("list", rows));
		});
		// The people looking to buy: distinct contacts of the public ask-to-buy requests (raw).
		s.route("usedcar.example/car/count.do", c -> {
			HashSet<String> people = new HashSet<String>();
			JSONArray buys = st.filter("buys", b -> b.optInt("flag2") != 2);
			for (int i = 0; i < buys.length(); i++) people.add(buys.getJSONObject(i).optString("phone"));
			c.send(new JSONObject().put("COUNT", String.valueOf(people.size())).toString());
		});
		s.route("usedcar.example/buycar/detail.do", c -> c.param("buycarId") != null, c -> {
			JSONObject b = st.find("buys", "id", c.param("buycarId"));
			if (b == null) c.none();
			else c.ok(new JSONObject().put("type", st.label("carModelLevel", b.getString("level")))
					.put("usedYear", st.label("useAge", b.getString("age"))).put("contactName", b.getString("contact"))
					.put("color", b.getString("color")).put("pubTime", b.getString("pubTime"))
					.put("remark", b.getString("remark")).put("telephone", b.getString("phone")));
		});
		// One multipart part (the picture's bytes) becomes a stored picture.
		s.route("usedcar.example/car/uploadPhoto.do", c -> {
			String body = new String(c.body, "ISO-8859-1");
			int from = body.indexOf("\r\n\r\n") + 4, to = body.lastIndexOf("\r\n--");
			if (from < 4 || to < from) {
				c.send("{\"code\":\"fail\"}");
				return;
			}
			String id = st.addPhoto(Arrays.copyOfRange(c.body, from, to));
			c.send(new JSONObject().put("code", "success").put("data", new JSONObject().put("photo_id", id)
					.put("src", Store.img("auto/" + id, "z150x100"))).toString());
		});
		// The personal sell form (key1, "|" separated, see gaps/sellcar.md §5; 0-3 paper flags, 1 = held, before
		// the address), its pictures (key2) and cover (key3) become a new car on sale, waiting for review; RESULT is its id.
		s.route("usedcar.example/car/publish.do", c -> {
			String[] f = c.param("key1").split("\\|", -1);
			if (f.length < 30) {
				c.fail(1, "发布信息不完整");
				return;
			}
			String user = c.user() != null ? c.user() : f[27].equals("-") ? "" : f[27];
			JSONObject car = new JSONObject().put("user", user).put("dealer", "").put("salesman", "").put("source", 1)
					.put("brandId", f[0]).put("seriesId", f[1]).put("year", f[2]).put("trimId", f[3]).put("name", f[4])
					.put("level", "0").put("km", Integer.parseInt(f[5])).put("color", f[6]).put("isNew", f[7])
					.put("lic", f[8]).put("prov", f[9]).put("city", f[10]).put("title", f[13].equals("-") ? "" : f[13])
					.put("use", f[14]).put("ins", f[15]).put("insp", f[16]).put("remark", f[17]).put("price", f[18])
					.put("reloc", Integer.parseInt(f[19])).put("phone", f[20]).put("contact", f[21]).put("gender", f[22])
					.put("byjl", dash(f[23])).put("wgcs", dash(f[24])).put("ns", dash(f[25])).put("syx", f[26])
					.put("flag3", Arrays.asList(f).subList(28, f.length - 2).contains("1") ? 1 : 0).put("address", f[f.length - 2])
					.put("disp", "").put("gear", "").put("env", "").put("vin", "-").put("flag1", 1).put("flag2", 0)
					.put("pics", pics(new JSONArray(c.param("key2")), c.param("key3"), "id", "desc"))
					.put("pubTime", Store.now("yyyy-MM-dd")).put("update", Store.now("yyyy-MM-dd HH:mm"));
			c.ok(st.add("cars", car).getString("id"));
		});
		// A car's new picture list ([{car_id,id,remark,url}], key2 the cover), from the picture editor.
		s.route("ctb.usedcar.example/updateCar.do", c -> String.valueOf(c.param("key1")).startsWith("["), c -> {
			JSONArray list = new JSONArray(c.param("key1"));
			JSONObject car = list.length() == 0 ? null : st.find("cars", "id", list.getJSONObject(0).getString("car_id"));
			if (car == null) {
				c.fail(1, "车源不存在");
				return;
			}
			car.put("pics", pics(list, c.param("key2"), "url", "remark")).put("update", Store.now("yyyy-MM-dd HH:mm"));
			c.ok("1");
		});
		// A car or ask-to-buy request published logged out goes to the caller's account.
		s.route("usedcar.example/user/bind.do", c -> {
			String user = c.user() != null ? c.user() : c.param("user");
			JSONObject rec = st.find("car".equals(c.param("type")) ? "cars" : "buys", "id", c.param("id"));
			boolean ok = rec != null && st.account(user) != null && rec.optString("user").length() == 0;
			if (ok) rec.put("user", user);
			c.ok(new JSONObject().put("st", ok ? 0 : 1));
		});
	}

	/** True when the request's price band lo..hi (万元, -1 open) meets the filter's band "a-b" (each holds its upper bound, not its lower). */
	private static boolean overlaps(String price, JSONObject b) {
		String[] ab = price.split("-");
		double lo = b.optDouble("lo"), hi = b.optDouble("hi");
		return (hi < 0 || hi > Double.parseDouble(ab[0])) && (lo < 0 || lo < Double.parseDouble(ab[1]));
	}

	private static boolean unset(String v) {
		return v == null || v.length() == 0 || v.equals("0");
	}

	private static String dash(String s) {
		return s.equals("-") ? "" : s;
	}

	/** Store pictures [{id, remark}] of the app's list (url "auto/<id>" under key), the cover first. */
	private static JSONArray pics(JSONArray in, String cover, String key, String remark) throws Exception {
		JSONArray out = new JSONArray();
		for (int i = 0; i < in.length(); i++) {
			JSONObject p = in.getJSONObject(i);
			JSONObject pic = new JSONObject().put("id", p.getString(key).replaceFirst("^auto/", "")).put("remark", p.optString(remark));
			if (p.getString(key).equals(cover)) {
				JSONArray a = new JSONArray().put(pic);
				for (int j = 0; j < out.length(); j++) a.put(out.get(j));
				out = a;
			} else out.put(pic);
		}
		return out;
	}
}
