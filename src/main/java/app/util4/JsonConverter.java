/*
 * Converts a parsed org.json tree into java.util collections. toList and toMap call each other for
 * nested arrays and objects, and leaf values such as strings, numbers and booleans are placed into
 * the result as they are. Each level of nesting adds one recursive call.
 */
package app.util4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Recursively turns org.json values into plain lists and maps; JSON nulls become null.
public class JsonConverter {
    public static List<Object> toList(JSONArray array) {
        // Presized to the element count. Index i in the result matches index i in the array, for
        // example [1,null,[2]] becomes [1, null, [2]].
        List<Object> list = new ArrayList<Object>(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            // Both a plain null and the JSONObject.NULL sentinel become Java null, so callers need
            // test only for null.
            if (value == null || JSONObject.NULL.equals(value)) {
                list.add(null);
            } else if (value instanceof JSONArray) {
                list.add(toList((JSONArray) value));
            } else if (value instanceof JSONObject) {
                list.add(toMap((JSONObject) value));
            } else {
                list.add(value);
            }
        }
        return list;
    }

    public static Map<String, Object> toMap(JSONObject object) {
        // HashMap does not keep the JSON key order; keys in a JSONObject are unique, so no entry
        // overwrites another.
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            // The JSONObject.NULL sentinel is stored as a null value, so containsKey still reports
            // the key even though get returns null.
            if (value == null || JSONObject.NULL.equals(value)) {
                map.put(key, null);
            } else if (value instanceof JSONObject) {
                map.put(key, toMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                map.put(key, toList((JSONArray) value));
            } else {
                map.put(key, value);
            }
        }
        return map;
    }
}
