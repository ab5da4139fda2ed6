package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gameplay event that indicates a stat request has completed.</p>
 */
public class StatEventCompleted extends GameplayEvent {
    /**
     * This is the stat request's own trace ID. It is separate from parentTraceId, which only
     * GameplayEvent receives, and one event can carry both.
     */
    @SuppressWarnings("unused")
    private String traceId;
    @SuppressWarnings("unused")
    private String transactionUuid;
    @SuppressWarnings("unused")
    private StatItem statItem;
    @SuppressWarnings("unused")
    private StatsService requestType;
    @SuppressWarnings("unused")
    private Long retryCount;
    @SuppressWarnings("unused")
    private String responseCode;

    /**
     * Initialize a new {@link StatEventCompleted} class instance.
     * @param traceId the trace id associated with the request
     * @param transactionUuid the transaction id associated with the request
     * @param statItem the stat item
     * @param requestType requestType see {@link StatsService}
     * @param retryCount request retry count
     * @param responseCode request response code
     * @param parentTraceId the trace ID of the parent event, if this is a child in a hierarchy
     */
    public StatEventCompleted(
        @Nullable final String traceId,
        @Nullable final String transactionUuid,
        @NonNull final StatItem statItem,
        @NonNull final StatsService requestType,
        @NonNull final Long retryCount,
        @NonNull final String responseCode,
        @Nullable final String parentTraceId
        ) {
        // Only parentTraceId goes to GameplayEvent; every other argument is stored on this class.
        super(parentTraceId);
        addContextType("game.StatEventCompleted");
        this.traceId = traceId;
        this.transactionUuid = transactionUuid;
        this.statItem = statItem;
        this.requestType = requestType;
        this.retryCount = retryCount;
        this.responseCode = responseCode;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // Keys follow the field order: the two IDs, then the stat item and request type, then the
        // retry count and response code.
        ExtCLUtils.addStringToJson(root, "traceId", this.traceId);
        ExtCLUtils.addStringToJson(root, "transactionUuid", this.transactionUuid);
        ExtCLUtils.addObjectToJson(root, "statItem", this.statItem);
        ExtCLUtils.addObjectToJson(root, "requestType", this.requestType);
        ExtCLUtils.addObjectToJson(root, "retryCount", this.retryCount);
        ExtCLUtils.addStringToJson(root, "responseCode", this.responseCode);
        return root;
    }
}
