package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
* An error occurs when updating player achievements.
*/
@SuppressWarnings("unused")
public abstract class AchievementErrorBase extends ApiError {

    private AchievementActionType achievementEvent;
    private Long retryCount;
    private String responseCode;
    private String[] achievementNames;

    /**
     * The first four arguments are kept here and the rest go unchanged to ApiError. The
     * achievementNames array is stored by reference, not copied, so later changes to it show up
     * when serialized.
     */
    public AchievementErrorBase(@NonNull AchievementActionType achievementEvent, @NonNull Long retryCount, @NonNull String responseCode, @NonNull String[] achievementNames, @NonNull Long attemptNbr, @Nullable Long durationMs, @Nullable String transactionUuid, @NonNull ErrorType errorType, @NonNull ErrorDetails errorDetails, @Nullable String gameplaySessionId) {
        super(attemptNbr, durationMs, transactionUuid, errorType, errorDetails, gameplaySessionId);
        // This runs after every ApiError-chain constructor has added its context type, so this one
        // comes last.
        addContextType("game.AchievementErrorBase");
        this.achievementEvent = achievementEvent;
        this.retryCount = retryCount;
        this.responseCode = responseCode;
        this.achievementNames = achievementNames;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // Keys from the ApiError chain are written first, then the four achievement keys below.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "achievementEvent", achievementEvent);
        ExtCLUtils.addObjectToJson(json, "retryCount", retryCount);
        ExtCLUtils.addStringToJson(json, "responseCode", responseCode);
        ExtCLUtils.addStringArrayToJson(json, "achievementNames", achievementNames);

        return json;
    }
}
