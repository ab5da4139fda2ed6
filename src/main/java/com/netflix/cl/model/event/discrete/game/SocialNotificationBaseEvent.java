package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>Base class for all other SocialNotificationEvents.</p>
 */
public abstract class SocialNotificationBaseEvent extends DiscreteEvent {

    /**
     * This is filled from the presentedComponent argument but serialized under the key "view".
     */
    @SuppressWarnings("unused")
    private AppView view;
    @SuppressWarnings("unused")
    private AchievementMetadata notificationDescription;
    @SuppressWarnings("unused")
    private String handle;

    /**
     * Initialize a new {@link SocialNotificationBaseEvent} class instance.
     *
     * @param presentedComponent        an object containing information about the element
     * @param notificationDescription   an object describing the notification
     * @param handle                    the player's handle associated with the notification
     */
    public SocialNotificationBaseEvent(
        @NonNull final AppView presentedComponent,
        @NonNull final AchievementMetadata notificationDescription,
        @Nullable final String handle
        ) {
        // There is no explicit super call, so DiscreteEvent's no-argument constructor runs first.
        // Unlike the GameplayEvent classes, no parent trace ID is taken.
        addContextType("game.SocialNotificationBaseEvent");
        this.view = presentedComponent;
        this.handle = handle;
        this.notificationDescription = notificationDescription;
    }


    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // Subclasses call this first and then add their own keys, so view, notificationDescription
        // and handle are written for every social notification event. handle may be null.
        final JSONObject root = super.toJSONObject();
        ExtCLUtils.addObjectToJson(root, "view", this.view);
        ExtCLUtils.addObjectToJson(root, "notificationDescription", this.notificationDescription);
        ExtCLUtils.addStringToJson(root, "handle", this.handle);
        return root;
    }
}
