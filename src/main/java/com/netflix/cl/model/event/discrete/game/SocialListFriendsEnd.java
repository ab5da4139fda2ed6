package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gateway event that should be logged when an attempt to obtain the friend playerIds is complete.</p>
 */

public class SocialListFriendsEnd extends ApiEnd {

    @SuppressWarnings("unused")
    private String[] playerIds;

    /**
     * Initialize a new {@link SocialListFriendsEnd} class instance.
     *
     * @param playerIds an array containing the friend playerIds
     * @param traceId a trace ID or correlation ID that can be used for retrieval of context
     * @param success a boolean indicating whether or not the gateway call ended in success
     * @param durationMs the duration of the request
     * @param retryCount the total number of attempts to execute the underlying action
     */
    public SocialListFriendsEnd(
        @NonNull final String[] playerIds,
        @Nullable final String traceId,
        @Nullable final Boolean success,
        @NonNull final Long durationMs,
        @Nullable final String errorCode,
        @Nullable final String errorMessage,
        @Nullable final Long retryCount,
        @Nullable final String responseCode,
        @Nullable final String startEventId
    ) {
        // Every argument except playerIds is passed unchanged to ApiEnd, in the same order this
        // constructor declares them.
        super(traceId, success, durationMs, errorCode, errorMessage, retryCount, responseCode, startEventId);
        addContextType("game.SocialListFriendsEnd");
        this.playerIds = playerIds;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // This uses the key "playerIds", the same key SocialGetPresenceStart uses for its request
        // list.
        ExtCLUtils.addStringArrayToJson(root, "playerIds", this.playerIds);
        return root;
    }
}
