// Replacement backend, start-up area: brand list, login, dealer check, message columns.
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

final class InitApi {
	static void register(StubServer s) {
		final Store st = s.store;
		s.route("usedcar.example/js/brandMods.js", c -> c.send("var brandMods=" + st.list("brands")));
		// Basic credentials of a registered account open a session: st 0 and a SessionId header.
		s.route("usedcar.example/user/login.do", c -> {
			String user = c.basicUser();
			if (user != null) {
				String id = UUID.randomUUID().toString();
				st.sessions.put(id, user);
				c.ex.getResponseHeaders().set("SessionId", id);
			}
			c.ok(new JSONObject().put("st", user == null ? 1 : 0));
		});
		// ts 1 marks the account of a member dealer, with its dealer id.
		s.route("ctb.usedcar.example/dealerCheck.do", c -> {
			String user = c.user();
			if (user == null) {
				c.fail(401, "请先登录");
				return;
			}
			String dealer = st.account(user).optString("dealerid");
			JSONObject d = st.find("dealers", "id", dealer);
			c.ok(new JSONObject().put("ts", d != null && d.optInt("member") == 1 ? 1 : 0).put("dealerid", dealer));
		});
		// Nothing new in any column: STATUS 2, the app's "no new messages".
		s.route("usedcar.example/column/update.do", c -> {
			JSONArray cols = columns(st, c, false);
			for (int i = 0; i < cols.length(); i++)
				if (cols.getJSONObject(i).getInt("total") > 0) {
					c.ok(cols);
					return;
				}
			c.none();
		});
		s.route("usedcar.example/column/list.do", c -> c.ok(columns(st, c, true)));
	}

	/**
	 * Per column of cids: count = its newest message id; without list, total = messages newer than
	 * lastIds; with list, up to counts messages from id lastIds down (0 = the newest), newest first.
	 */
	private static JSONArray columns(Store st, Call c, boolean list) throws Exception {
		String[] cids = c.param("cids").split(","), last = c.param("lastIds").split(",");
		String[] counts = list ? c.param("counts").split(",") : null;
		JSONArray out = new JSONArray();
		for (int i = 0; i < cids.length; i++) {
			JSONArray all = st.data.getJSONObject("columns").optJSONArray(cids[i]);
			if (all == null) all = new JSONArray();
			int lastId = Integer.parseInt(last[i].trim()), newest = 0;
			JSONArray items = new JSONArray();
			for (int j = all.length() - 1; j >= 0; j--) {
				JSONObject m = all.getJSONObject(j);
				newest = Math.max(newest, m.getInt("id"));
				if (list ? lastId == 0 || m.getInt("id") <= lastId : m.getInt("id") > lastId)
					items.put(new JSONObject(m.toString()).put("isNew", 1));
			}
			JSONObject col = new JSONObject().put("cid", cids[i]).put("count", newest).put("total", items.length());
			if (list) {
				JSONArray page = new JSONArray();
				for (int j = 0; j < items.length() && j < Integer.parseInt(counts[i].trim()); j++) page.put(items.get(j));
				col.put("list", page);
			}
			out.put(col);
		}
		return out;
	}
}
