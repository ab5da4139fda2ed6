package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class FetchPlayerAutoGenHandlesEndBase extends ApiEnd {

    private String[] handlesFetched;
    private Boolean prefetch;

    /**
     * Both new fields are optional. The last eight arguments go unchanged to ApiEnd, so their
     * order must match ApiEnd's constructor.
     */
    public FetchPlayerAutoGenHandlesEndBase(@Nullable String[] handlesFetched, @Nullable Boolean prefetch, @Nullable String traceId, @Nullable Boolean wasCached, @NonNull Long attemptNbr, @Nullable String responseCode, @Nullable String responseString, @Nullable Long durationMs, @Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(traceId, wasCached, attemptNbr, responseCode, responseString, durationMs, transactionUuid, gameplaySessionId);
        addContextType("game.FetchPlayerAutoGenHandlesEndBase");
        this.handlesFetched = handlesFetched;
        this.prefetch = prefetch;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // handlesFetched and prefetch are appended after all the ApiEnd result keys.
        // handlesFetched is kept by reference.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringArrayToJson(json, "handlesFetched", handlesFetched);
        ExtCLUtils.addObjectToJson(json, "prefetch", prefetch);

        return json;
    }
}
