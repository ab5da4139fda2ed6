package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
* API request was cached.
*/
@SuppressWarnings("unused")
public abstract class ApiRequestCached extends ApiBase {

    public ApiRequestCached(@Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        addContextType("game.ApiRequestCached");
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // No keys of its own are added; the output is exactly what ApiBase produces.
        JSONObject json = super.toJSONObject();
        return json;
    }
}
