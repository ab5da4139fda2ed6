package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * <p>This event represents the check whether player attribution should be enabled.</p>
 */
public class ShouldEnablePlayerAttribution extends ApiStart {

    /**
     * Initialize a new ShouldEnablePlayerAttribution class instance.
     *
     * @param traceId the trace ID of the parent event, if this is a child in a hierarchy
     * @param transactionId a caller-generated identifier that can be used to correlate gateway traffic
     */
    public ShouldEnablePlayerAttribution(
        @Nullable final String traceId,
        @Nullable final String transactionId
    ) {
        // Only a trace ID and a transaction ID are taken, so this event carries nothing beyond
        // what ApiStart holds.
        super(traceId, transactionId);
        addContextType("game.ShouldEnablePlayerAttribution");
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // This adds no keys, so the output is exactly ApiStart's object.
        return super.toJSONObject();
    }
}
