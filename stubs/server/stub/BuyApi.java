// Replacement backend, buy list & search: the car search (filters, sort, paging) and a series' trims by year.
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

final class BuyApi {
	/** Bounds of the app's code lists: code k = [b[k-1], b[k]) (mileage in 万km, age in years, litres). */
	private static final double[] KM = { 0, 1, 3, 6, 10, 1e9 }, AGE = { 0, 1, 3, 5, 8, 1e9 }, DISP = { 0, 1, 1.6, 2, 3, 1e9 };

	static void register(StubServer s) {
		final Store st = s.store;
		// Cars on sale that pass every filter sent, sorted by paixu (1 price down, 2 price up, 3 newest), one page.
		s.route("ctb.usedcar.example/search.do", c -> {
			JSONArray cars = st.filter("cars", car -> car.optInt("flag1") == 1 && car.optInt("flag2") != 2
					&& st.match(c.param("province"), car.optString("prov")) && st.match(c.param("city"), car.optString("city"))
					&& st.match(c.param("brand"), car.optString("brandId")) && st.match(c.param("model"), car.optString("seriesId"))
					&& st.match(c.param("type"), car.optString("level")) && st.match(c.param("biansuxiang"), car.optString("gear"))
					&& st.match(c.param("carType"), car.optString("source")) && price(c.param("price"), car.optDouble("price"))
					&& in(KM, c.param("mileage"), car.optInt("km") / 10000.0) && in(AGE, c.param("usedYear"), age(car.optString("lic")))
					&& in(DISP, c.param("pailiang"), car.optDouble("disp")));
			if (cars.length() == 0) {
				c.none();
				return;
			}
			String order = c.param("paixu");
			cars = "1".equals(order) || "2".equals(order) ? Store.sort(cars, "price", "1".equals(order)) : Store.sort(cars, "pubTime", true);
			JSONArray list = new JSONArray(), page = Store.page(cars, c.param("start"), c.param("offset"));
			for (int i = 0; i < page.length(); i++) list.put(st.carItem(page.getJSONObject(i)));
			c.ok(new JSONObject().put("total", cars.length()).put("list", list));
		});
		// The trims of series modelid, grouped by model year (raw, no envelope).
		s.route("ctb.usedcar.example/modelYears.do", c -> {
			Map<String, JSONArray> years = new LinkedHashMap<String, JSONArray>();
			JSONArray trims = st.filter("trims", t -> t.optString("s").equals(c.param("modelid")));
			for (int i = 0; i < trims.length(); i++) {
				JSONObject t = trims.getJSONObject(i);
				years.computeIfAbsent(t.getString("y"), y -> new JSONArray()).put(new JSONObject().put("i", t.get("id")).put("n", t.get("n")));
			}
			JSONArray l = new JSONArray();
			for (Map.Entry<String, JSONArray> y : years.entrySet()) l.put(new JSONObject().put("y", y.getKey()).put("t", y.getValue()));
			c.send(new JSONObject().put("l", l).toString());
		});
	}

	/** A price range "min-max" (万元; "0" or none = any) holds the price as the app's bands do: min < p <= max. */
	private static boolean price(String range, double p) {
		if (range == null || !range.contains("-")) return true;
		String[] b = range.split("-");
		return p > Double.parseDouble(b[0]) && p <= Double.parseDouble(b[1]);
	}

	/** Code k of a code list (unset, "0" = any) holds the value. */
	private static boolean in(double[] bounds, String code, double v) {
		if (code == null || code.length() == 0 || code.equals("0")) return true;
		int k = Integer.parseInt(code);
		return v >= bounds[k - 1] && v < bounds[k];
	}

	/** Years from a first licence "2013年3月" to today. */
	private static double age(String lic) {
		String[] ym = lic.replace("月", "").split("年");
		Calendar now = Calendar.getInstance();
		return (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1 - Integer.parseInt(ym[0]) * 12 - Integer.parseInt(ym[1])) / 12.0;
	}
}
