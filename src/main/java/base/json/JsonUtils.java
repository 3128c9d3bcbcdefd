/*
 * Turns a JSONObject into a String map, and writes typed values through one private put. That put
 * logs a JSONException with its key and carries on, so the caller's object is simply left without
 * that key.
 */
package base.json;

import ads.debugger.AppSdk;
import ads.debugger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON helpers that log a failed put instead of throwing.
 */
public class JsonUtils {

    /** Every value as its text; a null object gives an empty map. */
    public static Map<String, String> toStringMap(JSONObject json) throws JSONException {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        // Keys go into a HashMap, so the JSON key order is not kept.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // String.valueOf turns nested objects and arrays into their JSON text.
            map.put(key, String.valueOf(json.get(key)));
        }
        return map;
    }

    public static void putIdentifier(JSONObject json, String key, String value, AppSdk sdk) {
        // With a null value, JSONObject.put removes the key rather than storing null.
        put(json, key, value);
    }

    public static void putLong(JSONObject json, String key, long value, AppSdk sdk) {
        put(json, key, value);
    }

    public static void putInt(JSONObject json, String key, int value, AppSdk sdk) {
        put(json, key, value);
    }

    public static void putBoolean(JSONObject json, String key, boolean value, AppSdk sdk) {
        put(json, key, value);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.error("JsonUtils", "Failed to put data for key: " + key, e);
        }
    }
}
