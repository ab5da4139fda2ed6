package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.StatDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>{@link SummarizeStatDB} is a discrete event that contains the state of the stats table within the database</p>
 */
public class SummarizeStatDB extends GameplayEvent {

    /**
     * This uses the same key name as SummarizeZenvaDexDB but holds StatDbRecord entries.
     */
    @SuppressWarnings("unused")
    private StatDbRecord[] localDbState;

    /**
     * Initialize a new {@link SummarizeStatDB} class instance.
     *
     * @param localDbState the local db content
     * @param parentTraceId   the trace ID of the parent event, if this is a child in a hierarchy
     */
    public SummarizeStatDB(
        @NonNull final StatDbRecord[] localDbState,
        @Nullable final String parentTraceId
    ) {
        super(parentTraceId);
        addContextType("game.SummarizeStatDB");
        // The caller's array is kept without copying, so changes made to it before serialization
        // appear in the output.
        this.localDbState = localDbState;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // The whole array goes through the object helper, with no conversion done here.
        ExtCLUtils.addObjectToJson(root, "localDbState", this.localDbState);
        return root;
    }
}
