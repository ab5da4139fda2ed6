/*
 * Carries one stat's name and value and turns them into the JSON object a stat event is written
 * with. Both fields go through ExtCLUtils, so a stat built with a null name and a null value gives
 * an empty object.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The stat a stat event is about.
 */
public class StatItem implements JsonSerializer {

    private String name;
    private Long value;

    public StatItem(@Nullable String name, @Nullable Long value) {
        this.name = name;
        this.value = value;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "name", name);
        // The Long is not an enum, an array or a JsonSerializer, so toJsonValue returns it
        // unchanged and it is stored as a JSON number.
        ExtCLUtils.addObjectToJson(json, "value", value);
        return json;
    }
}
