/*
 * Static helpers that fill an event's JSONObject. Every helper ends in one put, which calls putOpt
 * and turns org.json's checked JSONException into an unchecked IllegalArgumentException.
 * addObjectToJson first converts the value through toJsonValue, so nested serializers, enums and
 * arrays are JSON before they are stored.
 */
package com.netflix.cl.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.JsonSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts event fields into an event's JSON. A null value leaves its key out.
 */
public final class ExtCLUtils {

    private ExtCLUtils() {
    }

    public static void addStringToJson(@NonNull JSONObject json, @NonNull String key, @Nullable String value) {
        put(json, key, value);
    }

    public static void addStringArrayToJson(@NonNull JSONObject json, @NonNull String key, @Nullable String[] values) {
        // A null array adds nothing, while an empty array adds an empty JSON array under the key.
        if (values != null) {
            JSONArray array = new JSONArray();
            for (String value : values) {
                array.put(value);
            }
            put(json, key, array);
        }
    }

    public static void addJsonToJson(@NonNull JSONObject json, @NonNull String key, @Nullable JSONObject value) {
        put(json, key, value);
    }

    /**
     * Enums are written by name, JsonSerializer values as nested objects, arrays as JSON arrays of
     * their converted elements, and numbers, booleans and strings as they are.
     */
    public static void addObjectToJson(@NonNull JSONObject json, @NonNull String key, @Nullable Object value) {
        put(json, key, toJsonValue(value));
    }

    /**
     * JsonSerializer is checked before Enum, so an enum that also implements JsonSerializer is
     * written as its object, not its name. Anything unmatched, including lists and null, comes
     * back unchanged.
     */
    private static Object toJsonValue(Object value) {
        if (value instanceof JsonSerializer) {
            return ((JsonSerializer) value).toJSONObject();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object element : (Object[]) value) {
                // A null element becomes JSONObject.NULL, so the array keeps one entry per
                // element. For example, an array holding the enum constant A and then null becomes
                // ["A", null].
                array.put(element == null ? JSONObject.NULL : toJsonValue(element));
            }
            return array;
        }
        return value;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            // putOpt stores nothing when the value is null, which is how every helper here skips
            // absent fields.
            json.putOpt(key, value);
        } catch (JSONException e) {
            // org.json raises this, for example, for a NaN or infinite number.
            throw new IllegalArgumentException(e);
        }
    }
}
