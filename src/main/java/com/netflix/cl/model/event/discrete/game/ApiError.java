package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class ApiError extends ErrorOccurred {

    private Long attemptNbr;
    private Long durationMs;

    /**
     * This extends ErrorOccurred, not ApiBase, so transactionUuid is serialized by ErrorOccurred.
     * attemptNbr is required and durationMs may be null.
     */
    public ApiError(@NonNull Long attemptNbr, @Nullable Long durationMs, @Nullable String transactionUuid, @NonNull ErrorType errorType, @NonNull ErrorDetails errorDetails, @Nullable String gameplaySessionId) {
        super(transactionUuid, errorType, errorDetails, gameplaySessionId);
        addContextType("game.ApiError");
        this.attemptNbr = attemptNbr;
        this.durationMs = durationMs;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // attemptNbr and durationMs follow the errorType and errorDetails keys.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "attemptNbr", attemptNbr);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);

        return json;
    }
}
