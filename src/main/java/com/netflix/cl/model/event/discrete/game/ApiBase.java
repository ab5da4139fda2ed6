package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class ApiBase extends GameplayEvent {

    private String transactionUuid;

    /**
     * This is the parent of the API start, end and request-cached events. It adds only
     * transactionUuid on top of GameplayEvent.
     */
    public ApiBase(@Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.ApiBase");
        this.transactionUuid = transactionUuid;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "transactionUuid", transactionUuid);
        return json;
    }
}
