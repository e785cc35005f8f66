/*
 * Contract for types that can render themselves as a JSONObject, possibly throwing JSONException.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public  interface JsonConvertible {
	 public JSONObject toJsonObject() throws JSONException;
}
