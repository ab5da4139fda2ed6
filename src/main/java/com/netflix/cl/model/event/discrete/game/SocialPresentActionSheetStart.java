package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gateway event that should be logged when an attempt to present the action sheet is made.</p>
 */
public class SocialPresentActionSheetStart extends ApiStart {

    /**
     * This holds a single player, unlike SocialGetPresenceStart, which takes an array.
     */
    @SuppressWarnings("unused")
    private String playerId;

    /**
     * Initialize a new {@link SocialPresentActionSheetStart} class instance.
     *
     * @param playerId        the playerId that the caller is requesting the action sheet for
     * @param traceId       the trace ID of the parent event, if this is a child in a hierarchy
     * @param transactionId a caller-generated identifier that can be used to correlate gateway traffic
     */
    public SocialPresentActionSheetStart(
        @NonNull final String playerId,
        @Nullable final String traceId,
        @Nullable final String transactionId
        ) {
        // traceId and transactionId go to ApiStart; only playerId is kept here.
        super(traceId, transactionId);
        addContextType("game.SocialPresentActionSheetStart");
        this.playerId = playerId;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // This is added after ApiStart's keys.
        ExtCLUtils.addStringToJson(root, "playerId", this.playerId);
        return root;
    }
}
