package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>This event captures information about the player state.</p>
 */
public class PlayerStateEvent extends GameplayEvent {
    /**
     * Either GUID may be null; both are stored as given and handed unchanged to the string helper
     * when serialized.
     */
    @SuppressWarnings("unused")
    private String currentProfileGuid;
    @SuppressWarnings("unused")
    private String previousProfileGuid;

    /**
     * Initialize a new {@link PlayerStateEvent} class instance.
     *
     * @param currentProfileGuid      the profile GUID the current state is associated with
     * @param previousProfileGuid     the profile GUID the previous state was associated with (or null)
     * @param parentTraceId           the trace ID of the parent event, if this is a child in a hierarchy
     */
    public PlayerStateEvent(@Nullable final String currentProfileGuid, @Nullable final String previousProfileGuid, @Nullable final String parentTraceId) {
        super(parentTraceId);
        // This runs after super, so this type is listed after any types that GameplayEvent
        // registers.
        addContextType("game.PlayerStateEvent");
        this.currentProfileGuid = currentProfileGuid;
        this.previousProfileGuid = previousProfileGuid;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // The base fields come first, and the two profile GUIDs are added to that same object.
        final JSONObject root = super.toJSONObject();
        ExtCLUtils.addStringToJson(root, "currentProfileGuid", this.currentProfileGuid);
        ExtCLUtils.addStringToJson(root, "previousProfileGuid", this.previousProfileGuid);
        return root;
    }
}
