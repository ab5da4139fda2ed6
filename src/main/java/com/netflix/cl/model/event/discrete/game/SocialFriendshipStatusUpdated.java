package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.FriendshipStatusAsync;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gameplay event that indicates an update in the friendship status for a player.</p>
 */

public class SocialFriendshipStatusUpdated extends GameplayEvent {

    private FriendshipStatusAsync friendshipStatus;
    private String playerId;

    /**
     * Initialize a new {@link SocialFriendshipStatusUpdated} class instance.
     *
     * @param friendshipStatus      the friendship status for the playerId
     * @param playerId              the playerId of the user associated with the friendshipStatus
     * @param parentTraceId         the trace ID of the parent event, if this is a child in a hierarchy
     */
    public SocialFriendshipStatusUpdated(
        @NonNull final FriendshipStatusAsync friendshipStatus,
        @NonNull final String playerId,
        @Nullable final String parentTraceId
        ) {
        // parentTraceId may be null when the event has no parent.
        super(parentTraceId);
        addContextType("game.SocialFriendshipStatusUpdated");
        this.friendshipStatus = friendshipStatus;
        this.playerId = playerId;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // The status object goes through the object helper, and playerId, a plain string, goes
        // through the string helper.
        ExtCLUtils.addObjectToJson(root, "friendshipStatus", this.friendshipStatus);
        ExtCLUtils.addStringToJson(root, "playerId", this.playerId);
        return root;
    }
}
