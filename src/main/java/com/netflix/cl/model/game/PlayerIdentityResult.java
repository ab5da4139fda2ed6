/*
 * Pairs one player identity string with its request outcome; the status is written through
 * addObjectToJson, and so by its constant name.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * One player's entry in a GetPlayerIdentitiesResponse event.
 */
public class PlayerIdentityResult implements JsonSerializer {

    private String playerIdentity;
    /**
     * Nullable, so an entry can be logged without an outcome as well as with success or error.
     */
    private PlayerIdentityServiceStatus status;

    public PlayerIdentityResult(@Nullable String playerIdentity, @Nullable PlayerIdentityServiceStatus status) {
        this.playerIdentity = playerIdentity;
        this.status = status;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "playerIdentity", playerIdentity);
        ExtCLUtils.addObjectToJson(json, "status", status);
        return json;
    }
}
