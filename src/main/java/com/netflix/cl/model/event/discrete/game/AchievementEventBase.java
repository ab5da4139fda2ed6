package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
* Player achievement update event.
*/
@SuppressWarnings("unused")
public abstract class AchievementEventBase extends ApiBase {

    private String[] achievementNames;
    private AchievementActionType achievementActionType;
    private AchievementMetadata achievementMetadata;

    /**
     * achievementNames and achievementMetadata may be null, but achievementActionType is required.
     * AchievementEventCompletedBase forwards these arguments unchanged.
     */
    public AchievementEventBase(@Nullable String[] achievementNames, @NonNull AchievementActionType achievementActionType, @Nullable AchievementMetadata achievementMetadata, @Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        // This call comes after ApiBase's, so this context type follows the more general ones.
        addContextType("game.AchievementEventBase");
        this.achievementNames = achievementNames;
        this.achievementActionType = achievementActionType;
        this.achievementMetadata = achievementMetadata;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringArrayToJson(json, "achievementNames", achievementNames);
        ExtCLUtils.addObjectToJson(json, "achievementActionType", achievementActionType);
        ExtCLUtils.addObjectToJson(json, "achievementMetadata", achievementMetadata);

        return json;
    }
}
