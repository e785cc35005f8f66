/*
 * Base JsonConvertible whose toJsonObject() returns a new, empty JSONObject on every call, unless
 * a subclass overrides it.
 */
package app.json.remote;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonConvertible;

public class RemoteJsonObject implements JsonConvertible{

	@Override
	public JSONObject toJsonObject() throws JSONException {
		return new JSONObject();
	}
}
