package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetPlayerAuthCodeError extends ApiError {

    /**
     * The arguments go straight to ApiError, where attemptNbr, errorType and errorDetails are
     * required. The JSON has no keys beyond ApiError's.
     */
    public GetPlayerAuthCodeError(@NonNull Long attemptNbr, @Nullable Long durationMs, @Nullable String transactionUuid, @NonNull ErrorType errorType, @NonNull ErrorDetails errorDetails, @Nullable String gameplaySessionId) {
        super(attemptNbr, durationMs, transactionUuid, errorType, errorDetails, gameplaySessionId);
        addContextType("game.GetPlayerAuthCodeError");
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        return json;
    }
}
