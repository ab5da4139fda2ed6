package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetPlayerIdentitiesRequest extends GameplayEvent {

    private String[] playerIdentities;

    /**
     * playerIdentities is required and stored by reference. It is written as a string array after
     * gameplaySessionId.
     */
    public GetPlayerIdentitiesRequest(@NonNull String[] playerIdentities, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.GetPlayerIdentitiesRequest");
        this.playerIdentities = playerIdentities;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringArrayToJson(json, "playerIdentities", playerIdentities);

        return json;
    }
}
