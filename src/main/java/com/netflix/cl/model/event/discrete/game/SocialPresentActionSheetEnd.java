package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * <p>A gateway event that should be logged when an attempt to present the action sheet is complete.</p>
 */

public class SocialPresentActionSheetEnd extends ApiEnd {

    /**
     * Initialize a new {@link SocialPresentActionSheetEnd} class instance.
     *
     * @param traceId a trace ID or correlation ID that can be used for retrieval of context
     * @param success a boolean indicating whether or not the gateway call ended in success
     * @param durationMs the duration of the request
     * @param retryCount the total number of attempts to execute the underlying action
     */
    public SocialPresentActionSheetEnd(
        @Nullable final String traceId,
        @Nullable final Boolean success,
        @NonNull final Long durationMs,
        @Nullable final String errorCode,
        @Nullable final String errorMessage,
        @Nullable final Long retryCount,
        @Nullable final String responseCode,
        @Nullable final String startEventId
    ) {
        // This event carries no payload of its own; every outcome value goes unchanged to ApiEnd.
        super(traceId, success, durationMs, errorCode, errorMessage, retryCount, responseCode, startEventId);
        addContextType("game.SocialPresentActionSheetEnd");
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // This returns ApiEnd's object as it is. The playerId from SocialPresentActionSheetStart
        // is not repeated here.
        final JSONObject root = super.toJSONObject();
        return root;
    }
}
