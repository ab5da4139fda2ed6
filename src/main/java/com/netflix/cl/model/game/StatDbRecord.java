/*
 * Snapshots one stat row: its name as a string and its value and retry count as boxed Longs,
 * written in that order and fixed after construction.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * One row of the local stats table in a SummarizeStatDB event.
 */
public class StatDbRecord implements JsonSerializer {

    private String name;
    /**
     * Boxed, so null means no value, which is distinct from a stat of 0.
     */
    private Long value;
    private Long retries;

    public StatDbRecord(@Nullable String name, @Nullable Long value, @Nullable Long retries) {
        this.name = name;
        this.value = value;
        this.retries = retries;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "name", name);
        ExtCLUtils.addObjectToJson(json, "value", value);
        ExtCLUtils.addObjectToJson(json, "retries", retries);
        return json;
    }
}
