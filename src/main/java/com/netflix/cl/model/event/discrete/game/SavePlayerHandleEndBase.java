package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Shared base class for the end events of saving a player handle.
 */
public abstract class SavePlayerHandleEndBase extends ApiEnd {
    @SuppressWarnings("unused")
    private String handle;
    /**
     * This may be null. The caller's array is kept without copying, so edits made to it before
     * toJSONObject runs appear in the output.
     */
    @SuppressWarnings("unused")
    private String[] autoGenHandlesServed;

    /**
     * Initialize a new SavePlayerHandleEndBase class instance.
     *
     * @param handle the player's handle
     * @param autoGenHandlesServed the auto-generated handles that were served, if any
     * @param traceId a trace ID or correlation ID that can be used for retrieval of context
     * @param success a boolean indicating whether or not the gateway call ended in success
     * @param durationMs the duration of the request
     * @param retryCount the total number of attempts to execute the underlying action
     */
    public SavePlayerHandleEndBase(
        @NonNull final String handle,
        @Nullable final String[] autoGenHandlesServed,
        @Nullable final String traceId,
        @Nullable final Boolean success,
        @NonNull final Long durationMs,
        @Nullable final String errorCode,
        @Nullable final String errorMessage,
        @Nullable final Long retryCount,
        @Nullable final String responseCode,
        @Nullable final String startEventId
    ) {
        // All request-outcome arguments go unchanged to ApiEnd; this class keeps only the handle
        // and the served handles.
        super(traceId, success, durationMs, errorCode, errorMessage, retryCount, responseCode, startEventId);
        // The class is abstract. A concrete subclass that adds its own type after its super call
        // has that type listed after this one.
        addContextType("game.SavePlayerHandleEndBase");
        this.handle = handle;
        this.autoGenHandlesServed = autoGenHandlesServed;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        ExtCLUtils.addStringToJson(root, "handle", this.handle);
        ExtCLUtils.addStringArrayToJson(root, "autoGenHandlesServed", this.autoGenHandlesServed);
        return root;
    }
}
