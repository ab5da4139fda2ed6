package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.PresenceStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>An event that indicates the presence status of a player has changed.</p>
 */

public class SocialPresenceUpdated extends GameplayEvent {

    /**
     * This shares its name with SocialGetPresenceEnd's key, but it holds a PresenceStatus for one
     * player instead of a JSONObject covering several profiles.
     */
    private PresenceStatus presenceState;
    private String playerId;

    /**
     * Initialize a new {@link SocialPresenceUpdated} class instance.
     *
     * @param presenceState presenceState object
     * @param playerId the playerId of the user associated with the presenceState object
     * @param parentTraceId         the trace ID of the parent event, if this is a child in a hierarchy
     */
    public SocialPresenceUpdated(
        @NonNull final PresenceStatus presenceState,
        @NonNull final String playerId,
        @Nullable final String parentTraceId
        ) {
        // parentTraceId may be null for a top-level event.
        super(parentTraceId);
        addContextType("game.SocialPresenceUpdated");
        this.presenceState = presenceState;
        this.playerId = playerId;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // The status goes through the object helper and playerId goes through the string helper.
        ExtCLUtils.addObjectToJson(root, "presenceState", this.presenceState);
        ExtCLUtils.addStringToJson(root, "playerId", this.playerId);
        return root;
    }
}
