/*
 * Serializes the runtime object, subclass fields included, with Gson and reparses it as a
 * JSONObject, empty if parsing fails.
 */
package app.model.json;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonExporter {

    public JSONObject toJson() {

        try {
            String j = (new Gson()).toJson(this);
            return new JSONObject(j);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }
}
