package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class LeaderboardEventCompleted extends GameplayEvent {

    private String traceId;
    private String transactionUuid;
    private String leaderboardName;
    private LeaderboardService requestType;
    private String responseCode;

    /**
     * This extends GameplayEvent directly but writes its own traceId and transactionUuid under the
     * same keys the API events use. leaderboardName, requestType and responseCode are required.
     */
    public LeaderboardEventCompleted(@Nullable String traceId, @Nullable String transactionUuid, @NonNull String leaderboardName, @NonNull LeaderboardService requestType, @NonNull String responseCode, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.LeaderboardEventCompleted");
        this.traceId = traceId;
        this.transactionUuid = transactionUuid;
        this.leaderboardName = leaderboardName;
        this.requestType = requestType;
        this.responseCode = responseCode;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // These keys follow gameplaySessionId, in the order listed.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addStringToJson(json, "transactionUuid", transactionUuid);
        ExtCLUtils.addStringToJson(json, "leaderboardName", leaderboardName);
        ExtCLUtils.addObjectToJson(json, "requestType", requestType);
        ExtCLUtils.addStringToJson(json, "responseCode", responseCode);

        return json;
    }
}
