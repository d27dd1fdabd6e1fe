// Replacement backend's in-memory data, seeded from stubs/server/seed.json; handlers read and change it.
// Schema and rules: /work/coord/store.md.
package stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
	/** The 27 config ids, in the order of a trim's "c" digits (as the app's config parsers list them). */
	public static final int[] CFG = { 259, 263, 224, 233, 234, 236, 248, 321, 177, 178, 179, 180, 173, 175, 189, 196,
			201, 202, 203, 207, 211, 218, 251, 255, 257, 284, 285 };
	public final JSONObject data;
	/** SessionId -> user name. */
	public final Map<String, String> sessions = new HashMap<String, String>();
	/** Uploaded picture bytes by picture id (a picture's url is "auto/" + id). */
	public final Map<String, byte[]> photos = new HashMap<String, byte[]>();
	/** Region code, brand id and series id, and each one's pinyin -> {id, name, py}. */
	private final Map<String, JSONObject> refs = new HashMap<String, JSONObject>();
	private final Map<String, Map<String, String>> labels = new HashMap<String, Map<String, String>>();
	private int photoSeq = 100;

	Store(JSONObject data) throws JSONException {
		this.data = data;
		JSONArray r = list("regions");
		for (int i = 0; i < r.length(); i++)
			ref(r.getJSONObject(i).getString("code"), r.getJSONObject(i).getString("name"), r.getJSONObject(i).getString("py"));
		JSONArray b = list("brands");
		for (int i = 0; i < b.length(); i++) {
			JSONObject brand = b.getJSONObject(i);
			ref(brand.getString("i"), brand.getString("n").substring(2), brand.getString("e"));
			JSONArray s = brand.getJSONArray("s");
			for (int j = 0; j < s.length(); j++)
				for (int k = 0; k < s.getJSONObject(j).getJSONArray("b").length(); k++) {
					JSONObject m = s.getJSONObject(j).getJSONArray("b").getJSONObject(k);
					ref(m.getString("i"), m.getString("n"), m.getString("e")).put("brand", brand.getString("i"));
				}
		}
	}

	static Store seed() throws Exception {
		return new Store(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8")));
	}

	private JSONObject ref(String id, String name, String py) throws JSONException {
		JSONObject o = new JSONObject().put("id", id).put("name", name).put("py", py);
		refs.put(id, o);
		refs.put(py, o);
		return o;
	}

	public JSONArray list(String name) {
		return data.optJSONArray(name);
	}

	/** The first record of the list whose key has that value (compared as text), or null. */
	public JSONObject find(String list, String key, Object value) throws JSONException {
		JSONArray a = list(list);
		for (int i = 0; i < a.length(); i++)
			if (a.getJSONObject(i).optString(key).equals(String.valueOf(value))) return a.getJSONObject(i);
		return null;
	}

	/** The records of the list that the test accepts, in list order. */
	public JSONArray filter(String list, Predicate<JSONObject> test) throws JSONException {
		JSONArray a = list(list), out = new JSONArray();
		for (int i = 0; i < a.length(); i++)
			if (test.test(a.getJSONObject(i))) out.put(a.getJSONObject(i));
		return out;
	}

	/** A sorted copy, by key: as numbers when both values are numbers, else as text; ties keep their order. */
	public static JSONArray sort(JSONArray a, final String key, final boolean desc) throws JSONException {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
		l.sort((x, y) -> {
			String p = x.optString(key), q = y.optString(key);
			int c;
			try {
				c = Double.compare(Double.parseDouble(p), Double.parseDouble(q));
			} catch (NumberFormatException e) {
				c = p.compareTo(q);
			}
			return desc ? -c : c;
		});
		return new JSONArray(l);
	}

	/** Rows start .. start+size-1 (the app's start = row offset, offset/psize = page size); null size = all. */
	public static JSONArray page(JSONArray a, String start, String size) throws JSONException {
		int from = start == null || start.length() == 0 ? 0 : Integer.parseInt(start);
		int n = size == null || size.length() == 0 ? a.length() : Integer.parseInt(size);
		JSONArray out = new JSONArray();
		for (int i = from; i < a.length() && i < from + n; i++) out.put(a.get(i));
		return out;
	}

	/** One more than the largest numeric id in the list. */
	public String nextId(String list) throws JSONException {
		long max = 0;
		JSONArray a = list(list);
		for (int i = 0; i < a.length(); i++) max = Math.max(max, a.getJSONObject(i).optLong("id"));
		return String.valueOf(max + 1);
	}

	/** Appends the record, with the next id when it has none; returns it. */
	public JSONObject add(String list, JSONObject rec) throws JSONException {
		if (!rec.has("id")) rec.put("id", nextId(list));
		list(list).put(rec);
		return rec;
	}

	/** Removes the records of the list that the test accepts; returns how many. */
	public int remove(String list, Predicate<JSONObject> test) throws JSONException {
		JSONArray keep = new JSONArray(), a = list(list);
		for (int i = 0; i < a.length(); i++)
			if (!test.test(a.getJSONObject(i))) keep.put(a.getJSONObject(i));
		data.put(list, keep);
		return a.length() - keep.length();
	}

	/** The registered account of that user name, or null. */
	public JSONObject account(String user) throws JSONException {
		return user == null ? null : find("accounts", "user", user);
	}

	/** {id, name, py} (+ brand, for a series) of a region code, brand id or series id, or of its pinyin; or null. */
	public JSONObject ref(String idOrPy) {
		return idOrPy == null ? null : refs.get(idOrPy);
	}

	/** The plain name of a region, brand or series id ("" if unknown). */
	public String name(String id) {
		JSONObject r = ref(id);
		return r == null ? "" : r.optString("name");
	}

	/** True when a filter value is unset (null, "", "0", "-1") or names the id itself or by its pinyin. */
	public boolean match(String want, String id) {
		if (want == null || want.length() == 0 || want.equals("0") || want.equals("-1") || want.equals(id)) return true;
		JSONObject r = ref(id);
		return r != null && want.equals(r.optString("py"));
	}

	/** The label of a code in one of the app's code lists (src/main/assets/file/<list>.txt), "" if none. */
	public String label(String list, String code) throws Exception {
		Map<String, String> m = labels.get(list);
		if (m == null) {
			labels.put(list, m = new HashMap<String, String>());
			for (String line : Files.readAllLines(Paths.get("src/main/assets/file/" + list + ".txt")))
				if (line.indexOf(',') > 0) m.put(line.substring(0, line.indexOf(',')), line.substring(line.indexOf(',') + 1).trim());
		}
		String s = m.get(code);
		return s == null ? "" : s;
	}

	/** The car's 27 config flags, one digit per id of CFG: its trim's "c", else all 0. */
	public String cfg(JSONObject car) throws JSONException {
		JSONObject t = find("trims", "id", car.optString("trimId"));
		return t != null ? t.getString("c") : "000000000000000000000000000";
	}

	/** The image URL of a picture url ("auto/7") at a size ("z150x100"), as the app's lists load it. */
	public static String img(String url, String size) {
		return url.length() == 0 ? "" : "http://img.example/" + url + "_" + size;
	}

	/** The url of a car's cover picture (its first), or "". */
	public static String cover(JSONObject car) {
		JSONArray p = car.optJSONArray("pics");
		return p == null || p.length() == 0 ? "" : "auto/" + p.optJSONObject(0).optString("id");
	}

	/** Keeps uploaded picture bytes; returns the new picture id. */
	public String addPhoto(byte[] bytes) {
		String id = String.valueOf(photoSeq++);
		photos.put(id, bytes);
		return id;
	}

	/** The current time in a SimpleDateFormat pattern ("yyyy-MM-dd", "yyyy-MM-dd HH:mm"). */
	public static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** True when an ask-to-buy request (not rejected) fits a car on sale: brand, series, price band (lo < p <= hi) and region. */
	public boolean fits(JSONObject buy, JSONObject car) {
		double p = car.optDouble("price"), lo = buy.optDouble("lo"), hi = buy.optDouble("hi");
		return buy.optInt("flag2") != 2 && car.optInt("flag1") == 1 && match(buy.optString("brandId"), car.optString("brandId"))
				&& match(buy.optString("seriesId"), car.optString("seriesId")) && (lo < 0 || p > lo) && (hi < 0 || p <= hi)
				&& match(buy.optString("prov"), car.optString("prov")) && match(buy.optString("city"), car.optString("city"));
	}

	/** A car as a car-list row: {id,picUrl,carName,licDate,mileAge,flag2,flag3,carSource,relocation,price}. */
	public JSONObject carItem(JSONObject car) throws JSONException {
		return new JSONObject().put("id", car.getString("id")).put("picUrl", img(cover(car), "z150x100"))
				.put("carName", car.getString("name")).put("licDate", car.getString("lic"))
				.put("mileAge", String.valueOf(car.getInt("km"))).put("flag2", car.getInt("flag2"))
				.put("flag3", car.getInt("flag3")).put("carSource", car.getInt("source"))
				.put("relocation", car.getInt("reloc")).put("price", car.getString("price"));
	}

	/** An ask-to-buy request as a list row: {id,exceptBrand,exceptModel,province,city,exceptPrice,usedYear,carType,pubTime}. */
	public JSONObject buyItem(JSONObject b) throws Exception {
		String lo = b.getString("lo"), hi = b.getString("hi");
		String price = lo.equals("-1") ? (hi.equals("-1") ? "不限" : hi + "万以内") : hi.equals("-1") ? lo + "万以上" : lo + "-" + hi + "万";
		return new JSONObject().put("id", b.getString("id")).put("exceptBrand", or(name(b.getString("brandId")), "不限"))
				.put("exceptModel", or(name(b.getString("seriesId")), "不限")).put("province", or(name(b.getString("prov")), "全国"))
				.put("city", or(name(b.getString("city")), "全国")).put("exceptPrice", price)
				.put("usedYear", or(label("useAge", b.getString("age")), "不限")).put("carType", b.getInt("buyer"))
				.put("pubTime", b.getString("pubTime"));
	}

	private static String or(String s, String empty) {
		return s.length() == 0 ? empty : s;
	}
}
