package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.SocialDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gameplay event that includes a summary of the social cache from the local DB</p>
 */
public class SummarizeSocialDB extends GameplayEvent {

    /**
     * This uses the same key name as SummarizeAchievementDB but holds SocialDbRecord entries.
     */
    @SuppressWarnings("unused")
    private SocialDbRecord[] localCacheState;

    /**
     * Initialize a new {@link SummarizeSocialDB} class instance.
     *
     * @param localCacheState the local db content
     * @param parentTraceId   the trace ID of the parent event, if this is a child in a hierarchy
     */
    public SummarizeSocialDB(
        @NonNull final SocialDbRecord[] localCacheState,
        @Nullable final String parentTraceId
        ) {
        super(parentTraceId);
        addContextType("game.SummarizeSocialDB");
        // The caller's array is kept without copying, so changes made to it before serialization
        // appear in the output.
        this.localCacheState = localCacheState;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // The whole array goes through the object helper, with no conversion done here.
        ExtCLUtils.addObjectToJson(root, "localCacheState", this.localCacheState);
        return root;
    }
}
