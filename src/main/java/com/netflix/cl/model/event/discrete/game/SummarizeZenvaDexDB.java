package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.CloudSaveDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>{@link SummarizeZenvaDexDB} is a discrete event that contains the state of the ZenvaDexDb table within the database</p>
 */
public class SummarizeZenvaDexDB extends GameplayEvent {

    @SuppressWarnings("unused")
    private CloudSaveDbRecord[] localDbState;

    /**
     * Initialize a new {@link SummarizeZenvaDexDB} class instance.
     *
     * @param localDbState the local db content
     * @param parentTraceId   the trace ID of the parent event, if this is a child in a hierarchy
     */
    public SummarizeZenvaDexDB(
        @NonNull final CloudSaveDbRecord[] localDbState,
        @Nullable final String parentTraceId
        ) {
        super(parentTraceId);
        addContextType("game.SummarizeZenvaDexDB");
        // The caller's array is kept without copying, and its records are read only when
        // toJSONObject runs.
        this.localDbState = localDbState;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // The key is "localDbState", not the "localCacheState" key used by the achievement and
        // social summaries.
        ExtCLUtils.addObjectToJson(root, "localDbState", this.localDbState);
        return root;
    }
}
