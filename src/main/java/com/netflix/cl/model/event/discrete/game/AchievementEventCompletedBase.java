package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
* A player's game achievement status has been updated
*/
@SuppressWarnings("unused")
public abstract class AchievementEventCompletedBase extends AchievementEventBase {

    private String traceId;
    private Long retryCount;
    private String responseCode;

    /**
     * Among the new fields only traceId is optional; retryCount and responseCode are required. The
     * remaining five arguments go to AchievementEventBase in the same order.
     */
    public AchievementEventCompletedBase(@Nullable String traceId, @NonNull Long retryCount, @NonNull String responseCode, @Nullable String[] achievementNames, @NonNull AchievementActionType achievementActionType, @Nullable AchievementMetadata achievementMetadata, @Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(achievementNames, achievementActionType, achievementMetadata, transactionUuid, gameplaySessionId);
        addContextType("game.AchievementEventCompletedBase");
        this.traceId = traceId;
        this.retryCount = retryCount;
        this.responseCode = responseCode;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // The parent JSON already holds achievementNames, the action type and the metadata.
        // traceId, retryCount and responseCode are appended after them.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "retryCount", retryCount);
        ExtCLUtils.addStringToJson(json, "responseCode", responseCode);

        return json;
    }
}
