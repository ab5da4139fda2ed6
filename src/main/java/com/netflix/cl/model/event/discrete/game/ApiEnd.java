package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class ApiEnd extends ApiBase {

    private String traceId;
    private Boolean wasCached;
    private Long attemptNbr;
    private String responseCode;
    private String responseString;
    private Long durationMs;

    /**
     * attemptNbr is the one required value; every other result field, including wasCached and
     * durationMs, may be null. Subclasses pass these eight arguments through in this order.
     */
    public ApiEnd(@Nullable String traceId, @Nullable Boolean wasCached, @NonNull Long attemptNbr, @Nullable String responseCode, @Nullable String responseString, @Nullable Long durationMs, @Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        addContextType("game.ApiEnd");
        this.traceId = traceId;
        this.wasCached = wasCached;
        this.attemptNbr = attemptNbr;
        this.responseCode = responseCode;
        this.responseString = responseString;
        this.durationMs = durationMs;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // The result keys are written after transactionUuid and gameplaySessionId. Subclasses add
        // their own keys after these six.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "wasCached", wasCached);
        ExtCLUtils.addObjectToJson(json, "attemptNbr", attemptNbr);
        ExtCLUtils.addStringToJson(json, "responseCode", responseCode);
        ExtCLUtils.addStringToJson(json, "responseString", responseString);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);

        return json;
    }
}
