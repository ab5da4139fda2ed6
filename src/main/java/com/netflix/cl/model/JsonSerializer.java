/*
 * Implemented by events, sessions, records and TrackingInfo; NonNull promises callers an object,
 * never null.
 */
package com.netflix.cl.model;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * A client-logging value that writes itself as a JSON object when its event is serialized.
 */
public interface JsonSerializer {
    @NonNull
    JSONObject toJSONObject();
}
