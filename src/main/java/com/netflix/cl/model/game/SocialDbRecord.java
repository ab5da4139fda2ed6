/*
 * Snapshots one player of the social table: player id, relationship and notification state, all
 * optional strings written by addStringToJson and fixed after construction.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * One player of the local social table, in social events and SummarizeSocialDB.
 */
public class SocialDbRecord implements JsonSerializer {

    private String playerId;
    /**
     * A free string here, not FriendshipStatusAsync, so any value the table holds is logged as is.
     */
    private String relationship;
    private String notificationState;

    public SocialDbRecord(@Nullable String playerId, @Nullable String relationship, @Nullable String notificationState) {
        this.playerId = playerId;
        this.relationship = relationship;
        this.notificationState = notificationState;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // A new object per call, so each event gets its own copy.
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "playerId", playerId);
        ExtCLUtils.addStringToJson(json, "relationship", relationship);
        ExtCLUtils.addStringToJson(json, "notificationState", notificationState);
        return json;
    }
}
