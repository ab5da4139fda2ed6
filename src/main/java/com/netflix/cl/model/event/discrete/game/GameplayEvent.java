package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * An abstract class that describes an event within a game.
 */
@SuppressWarnings("unused")
public abstract class GameplayEvent extends DiscreteEvent {

    private String gameplaySessionId;

    /**
     * @param gameplaySessionId  A string value if the event is associated with gameplay.
     */
    public GameplayEvent(@Nullable String gameplaySessionId) {
        // Every game event starts with this context type, and subclasses add theirs after this
        // returns. gameplaySessionId may be null.
        addContextType("game.GameplayEvent");
        this.gameplaySessionId = gameplaySessionId;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // Subclasses call this first, so gameplaySessionId sits next to the DiscreteEvent keys.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "gameplaySessionId", gameplaySessionId);

        return json;
    }
}
