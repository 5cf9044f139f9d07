/*
 * JSONObject helpers: one writes a Boolean or removes its key when the value is null, and one
 * merges two objects into a new one.
 */
package welderex.hub;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static void putNullableBoolean(JSONObject target, String key, Boolean value) throws JSONException {
        if (value == null) {
            target.remove(key);
        } else {
            target.put(key, value);
        }
    }

    public static JSONObject merge(JSONObject primary, JSONObject fallback) {
        JSONObject result = new JSONObject();
        try {
            // Sources are copied in order, so for a shared key the second argument's value
            // overwrites the first's; for example, {a:1} merged with {a:2} gives {a:2}. Null
            // sources are skipped.
            for (JSONObject source : new JSONObject[]{primary, fallback}) {
                if (source != null) {
                    Iterator<String> keys = source.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        result.put(key, source.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // The failure is reported, and the partly filled result is still returned instead of
            // an exception being thrown.
            ExceptionReporter.report(e);
        }
        return result;
    }
}
