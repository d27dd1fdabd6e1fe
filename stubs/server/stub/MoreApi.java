// Replacement backend, More area: the update check and its download, feedback, app recommendations.
package stub;

import org.json.JSONObject;

final class MoreApi {
	static void register(StubServer s) {
		final Store st = s.store;
		// The version record the store holds (INFO); the file at its url is that record's bytes.
		s.route("mobile.example/*", c -> {
			JSONObject v = st.data.getJSONObject("version");
			if (c.path.endsWith("/usedauto_version.json")) c.send(new JSONObject().put("STATUS", 0).put("INFO", v).toString());
			else if (v.getString("url").equals("http://" + c.host + c.path)) c.bytes(v.toString().getBytes("UTF-8"), "application/octet-stream");
			else c.status(404, "no file " + c.path);
		});
		// Kept with every form field the app sends; the reply echoes the content.
		s.route("service.example/column/feedback.at", c -> {
			JSONObject f = st.add("feedback", new JSONObject(c.params).put("time", Store.now("yyyy-MM-dd HH:mm")));
			c.send(new JSONObject().put("STATUS", 0).put("content", f.getString("content")).toString());
		});
		// The recommended apps of column cid.
		s.route("service.example/admin/recommendArticle/freebackRecommendArticles.at", c -> c.send(new JSONObject()
				.put("STATUS", 0).put("LIST", st.filter("recommends", r -> r.optString("COLUMN_ID").equals(c.param("cid")))).toString()));
	}
}
