package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetPlayerAuthCodeEnd extends ApiEnd {

    /**
     * All eight arguments pass unchanged to ApiEnd, and only attemptNbr is required. No extra keys
     * are serialized.
     */
    public GetPlayerAuthCodeEnd(@Nullable String traceId, @Nullable Boolean wasCached, @NonNull Long attemptNbr, @Nullable String responseCode, @Nullable String responseString, @Nullable Long durationMs, @Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(traceId, wasCached, attemptNbr, responseCode, responseString, durationMs, transactionUuid, gameplaySessionId);
        addContextType("game.GetPlayerAuthCodeEnd");
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        return json;
    }
}
