package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * <p>A gateway event that should be logged when an attempt to obtain the friend playerIds is made.</p>
 */

public class SocialListFriendsStart extends ApiStart {

    /**
     * Initialize a new {@link SocialListFriendsStart} class instance.
     *
     * @param traceId the trace ID of the parent event, if this is a child in a hierarchy
     * @param transactionId a caller-generated identifier that can be used to correlate gateway traffic
     */
    public SocialListFriendsStart(
        @Nullable final String traceId,
        @Nullable final String transactionId
        ) {
        // The request has no arguments of its own, so this event carries only ApiStart's trace ID
        // and transaction ID.
        super(traceId, transactionId);
        addContextType("game.SocialListFriendsStart");
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // This adds no keys, so the output is ApiStart's object unchanged.
        return super.toJSONObject();
    }
}
