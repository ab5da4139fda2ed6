/*
 * Snapshots one achievement row for logging: name and state as strings and the two retry counters
 * as boxed Longs, all optional and fixed after construction.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * One row of the local achievements table in a SummarizeAchievementDB event.
 */
public class AchievementDbRecord implements JsonSerializer {

    private String name;
    private String state;
    /**
     * Boxed Long, so an absent count stays null instead of reading as 0.
     */
    private Long unlockRetryCount;
    private Long notifyRetryCount;

    public AchievementDbRecord(@Nullable String name, @Nullable String state, @Nullable Long unlockRetryCount, @Nullable Long notifyRetryCount) {
        this.name = name;
        this.state = state;
        this.unlockRetryCount = unlockRetryCount;
        this.notifyRetryCount = notifyRetryCount;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        // state is logged as given; nothing here checks it against a set of states.
        ExtCLUtils.addStringToJson(json, "name", name);
        ExtCLUtils.addStringToJson(json, "state", state);
        ExtCLUtils.addObjectToJson(json, "unlockRetryCount", unlockRetryCount);
        ExtCLUtils.addObjectToJson(json, "notifyRetryCount", notifyRetryCount);
        return json;
    }
}
