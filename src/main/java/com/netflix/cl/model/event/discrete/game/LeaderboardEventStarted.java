package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class LeaderboardEventStarted extends GameplayEvent {

    private String transactionUuid;
    private String leaderboardName;
    private LeaderboardService requestType;

    /**
     * It matches LeaderboardEventCompleted without traceId and responseCode. leaderboardName and
     * requestType are required, while transactionUuid may be null.
     */
    public LeaderboardEventStarted(@Nullable String transactionUuid, @NonNull String leaderboardName, @NonNull LeaderboardService requestType, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.LeaderboardEventStarted");
        this.transactionUuid = transactionUuid;
        this.leaderboardName = leaderboardName;
        this.requestType = requestType;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();

        // These keys follow gameplaySessionId from GameplayEvent.
        ExtCLUtils.addStringToJson(json, "transactionUuid", transactionUuid);
        ExtCLUtils.addStringToJson(json, "leaderboardName", leaderboardName);
        ExtCLUtils.addObjectToJson(json, "requestType", requestType);

        return json;
    }
}
