package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GameplayStart extends GameplayEvent {

    /**
     * It carries only the session id, and serialization adds nothing beyond GameplayEvent.
     */
    public GameplayStart(@Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.GameplayStart");
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        return json;
    }
}
