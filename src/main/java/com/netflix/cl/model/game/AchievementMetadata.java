/*
 * Holds an optional title and description, both strings, written with addStringToJson under the
 * keys title and description; neither changes after construction.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The title and description shown for an achievement or a social notification.
 */
public class AchievementMetadata implements JsonSerializer {

    private String title;
    private String description;

    public AchievementMetadata(@Nullable String title, @Nullable String description) {
        this.title = title;
        this.description = description;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // Built fresh per call, so each event serialization gets its own object.
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "title", title);
        ExtCLUtils.addStringToJson(json, "description", description);
        return json;
    }
}
