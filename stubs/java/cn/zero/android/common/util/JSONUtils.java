// Stand-in for the cn.zero common library: flat JSON object parsing with org.json.
package cn.zero.android.common.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JSONUtils {

    /**
     * Maps each top-level key to its value: strings as String, numbers and booleans as themselves,
     * nested objects and arrays as their JSON text (so they can be parsed again), JSON null as null.
     * Empty or invalid input gives an empty map.
     */
    public static Map<String, Object> parseKeyAndValueToMap(String source) {
        Map<String, Object> map = new HashMap<>();
        if (StringUtils.isEmpty(source)) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(source);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value instanceof JSONObject || value instanceof JSONArray) {
                    value = value.toString();
                } else if (value == JSONObject.NULL) {
                    value = null;
                }
                map.put(key, value);
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
