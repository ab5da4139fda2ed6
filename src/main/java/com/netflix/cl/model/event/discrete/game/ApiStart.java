package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class ApiStart extends ApiBase {

    public ApiStart(@Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        addContextType("game.ApiStart");
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // It has no fields of its own; the only difference from ApiBase is the added context type.
        JSONObject json = super.toJSONObject();
        return json;
    }
}
