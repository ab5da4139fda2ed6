package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class ErrorOccurred extends GameplayEvent {

    private String transactionUuid;
    private ErrorType errorType;
    private ErrorDetails errorDetails;

    /**
     * Unlike the API bases this class is concrete, so it can be created directly. errorType and
     * errorDetails are required; transactionUuid and gameplaySessionId may be null.
     */
    public ErrorOccurred(@Nullable String transactionUuid, @NonNull ErrorType errorType, @NonNull ErrorDetails errorDetails, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.ErrorOccurred");
        this.transactionUuid = transactionUuid;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();

        // This uses the same key ApiBase uses, although this class does not extend ApiBase.
        ExtCLUtils.addStringToJson(json, "transactionUuid", transactionUuid);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);

        return json;
    }
}
