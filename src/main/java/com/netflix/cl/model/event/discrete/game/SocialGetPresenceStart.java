package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gateway event that should be logged when an attempt to obtain presence state for one or more profiles is made.</p>
 */
public class SocialGetPresenceStart extends ApiStart {

    /**
     * There is one entry per requested player. The caller's array is kept without copying, and its
     * contents are read only when toJSONObject runs.
     */
    @SuppressWarnings("unused")
    private String[] playerIds;

    /**
     * Initialize a new {@link SocialGetPresenceStart} class instance.
     *
     * @param playerIds        one or more playerIds that the caller is requesting presence state for
     * @param traceId       the trace ID of the parent event, if this is a child in a hierarchy
     * @param transactionId a caller-generated identifier that can be used to correlate gateway traffic
     */
    public SocialGetPresenceStart(
        @NonNull final String[] playerIds,
        @Nullable final String traceId,
        @Nullable final String transactionId
        ) {
        // traceId and transactionId go to ApiStart; only playerIds is kept here.
        super(traceId, transactionId);
        addContextType("game.SocialGetPresenceStart");
        this.playerIds = playerIds;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        ExtCLUtils.addStringArrayToJson(root, "playerIds", this.playerIds);
        return root;
    }
}
