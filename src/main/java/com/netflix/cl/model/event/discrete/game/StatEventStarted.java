package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gameplay event that indicates a stat request has started.</p>
 */
@SuppressWarnings("CanBeFinal")
public class StatEventStarted extends GameplayEvent {
    /**
     * This may be null. StatEventCompleted has a field and key with the same name.
     */
    @SuppressWarnings("unused")
    private String transactionUuid;
    @SuppressWarnings("unused")
    private StatItem statItem;
    @SuppressWarnings("unused")
    private StatsService requestType;

    /**
     * Initialize a new {@link StatEventStarted} class instance.
     *
     * @param transactionUuid the transaction id associated with the request
     * @param statItem         the stat item
     * @param requestType     the stat request type
     * @param parentTraceId   the trace ID of the parent event, if this is a child in a hierarchy
     */
    public StatEventStarted(
        @Nullable final String transactionUuid,
        @NonNull final StatItem statItem,
        @NonNull final StatsService requestType,
        @Nullable final String parentTraceId
    ) {
        // Unlike StatEventCompleted, this event takes no traceId, retryCount or responseCode.
        super(parentTraceId);
        addContextType("game.StatEventStarted");
        this.transactionUuid = transactionUuid;
        this.statItem = statItem;
        this.requestType = requestType;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // These are the same keys, in the same order, as StatEventCompleted's transactionUuid,
        // statItem and requestType.
        ExtCLUtils.addStringToJson(root, "transactionUuid", this.transactionUuid);
        ExtCLUtils.addObjectToJson(root, "statItem", this.statItem);
        ExtCLUtils.addObjectToJson(root, "requestType", this.requestType);
        return root;
    }
}
