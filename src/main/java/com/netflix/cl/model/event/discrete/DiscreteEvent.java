/*
 * Collects context type names in a list and writes them as the type array; subclasses call
 * super.toJSONObject first and then add their own fields.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An event logged once, at a point in time. Each class in an event's hierarchy adds its context
 * type, most general first; they are written as the "type" array.
 */
public abstract class DiscreteEvent implements JsonSerializer {

    private final List<String> contextTypes = new ArrayList<>();

    /**
     * Public and unchecked: duplicates are kept, and a type added after construction appears in
     * later JSON.
     */
    public void addContextType(@NonNull String contextType) {
        contextTypes.add(contextType);
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringArrayToJson(json, "type", contextTypes.toArray(new String[0]));
        return json;
    }
}
