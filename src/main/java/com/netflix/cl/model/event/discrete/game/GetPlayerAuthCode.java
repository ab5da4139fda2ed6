package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetPlayerAuthCode extends ApiStart {

    /**
     * It adds no fields to ApiStart; only its context type tells it apart.
     */
    public GetPlayerAuthCode(@Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        addContextType("game.GetPlayerAuthCode");
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        return json;
    }
}
