package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
* A player's game achievement status has been updated
*/
@SuppressWarnings("unused")
public abstract class AchievementEvent extends ApiBase {

    private String[] achievementNames;
    private AchievementMetadata achievementMetadata;

    /**
     * achievementNames is required here, unlike AchievementEventBase where it may be null. The
     * array reference is stored without a copy.
     */
    public AchievementEvent(@NonNull String[] achievementNames, @Nullable AchievementMetadata achievementMetadata, @Nullable String transactionUuid, @Nullable String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        addContextType("game.AchievementEvent");
        this.achievementNames = achievementNames;
        this.achievementMetadata = achievementMetadata;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // The achievement keys follow the transactionUuid and gameplaySessionId written by ApiBase
        // and its parents.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringArrayToJson(json, "achievementNames", achievementNames);
        ExtCLUtils.addObjectToJson(json, "achievementMetadata", achievementMetadata);

        return json;
    }
}
