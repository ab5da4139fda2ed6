package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GameplayStop extends GameplayEvent {

    private Long gamePlayDuration;

    /**
     * It is serialized with the same keys as GameHeartbeat, and only the context type differs.
     */
    public GameplayStop(@Nullable Long gamePlayDuration, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.GameplayStop");
        this.gamePlayDuration = gamePlayDuration;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "gamePlayDuration", gamePlayDuration);

        return json;
    }
}
