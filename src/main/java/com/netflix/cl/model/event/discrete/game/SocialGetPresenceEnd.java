package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gateway event that should be logged when an attempt to obtain presence state for one or more profiles is complete.</p>
 */

public class SocialGetPresenceEnd extends ApiEnd {

    /**
     * This is already a JSONObject, so it is nested with addJsonToJson instead of going through
     * the object helper. It may be null.
     */
    @SuppressWarnings("unused")
    private JSONObject presenceState;

    /**
     * Initialize a new {@link SocialGetPresenceEnd} class instance.
     *
     * @param presenceState an object containing the presence info for the requested profiles
     * @param traceId a trace ID or correlation ID that can be used for retrieval of context
     * @param success a boolean indicating whether or not the gateway call ended in success
     * @param durationMs the duration of the request
     * @param retryCount the total number of attempts to execute the underlying action
     */
    public SocialGetPresenceEnd(
        @Nullable final JSONObject presenceState,
        @Nullable final String traceId,
        @Nullable final Boolean success,
        @NonNull final Long durationMs,
        @Nullable final String errorCode,
        @Nullable final String errorMessage,
        @Nullable final Long retryCount,
        @Nullable final String responseCode,
        @Nullable final String startEventId
    ) {
        // durationMs is the only @NonNull outcome argument. The rest, including success, may be
        // null and are passed unchanged to ApiEnd.
        super(traceId, success, durationMs, errorCode, errorMessage, retryCount, responseCode, startEventId);
        addContextType("game.SocialGetPresenceEnd");
        this.presenceState = presenceState;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // The object is held by reference, so keys the caller adds to presenceState before this
        // call appear in the output.
        ExtCLUtils.addJsonToJson(root, "presenceState", this.presenceState);
        return root;
    }
}
