package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.AchievementDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>{@link SummarizeAchievementDB} is a discrete event that contains the state of the achievement {@link AchievementDbRecord} table
 * within the database.</p>
 */
public abstract class SummarizeAchievementDB extends GameplayEvent {

    /**
     * The class is abstract, so this event is only emitted through a subclass, which lists its own
     * context type after this one.
     */
    @SuppressWarnings("unused")
    private AchievementDbRecord[] localCacheState;

    /**
     * Initialize a new {@link SummarizeAchievementDB} class instance.
     *
     * @param localCacheState the local db content
     * @param parentTraceId   the trace ID of the parent event, if this is a child in a hierarchy
     */
    public SummarizeAchievementDB(
        @NonNull final AchievementDbRecord[] localCacheState,
        @Nullable final String parentTraceId
        ) {
        super(parentTraceId);
        addContextType("game.SummarizeAchievementDB");
        // The caller's array is kept without copying, so its records are read when toJSONObject
        // runs.
        this.localCacheState = localCacheState;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // The whole array goes through the object helper under the key "localCacheState".
        ExtCLUtils.addObjectToJson(root, "localCacheState", this.localCacheState);
        return root;
    }
}
