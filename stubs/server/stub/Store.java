// Replacement backend's in-memory data, seeded from stubs/server/seed.json; handlers read and change it.
package stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class Store {
	public final JSONObject data;
	/** SessionId -> user name. */
	public final Map<String, String> sessions = new HashMap<String, String>();

	Store(JSONObject data) {
		this.data = data;
	}

	static Store seed() throws Exception {
		return new Store(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8")));
	}

	public JSONArray list(String name) {
		return data.optJSONArray(name);
	}

	/** The registered account of that user name, or null. */
	public JSONObject account(String user) throws JSONException {
		JSONArray a = list("accounts");
		for (int i = 0; i < a.length(); i++)
			if (a.getJSONObject(i).getString("user").equals(user)) return a.getJSONObject(i);
		return null;
	}
}
