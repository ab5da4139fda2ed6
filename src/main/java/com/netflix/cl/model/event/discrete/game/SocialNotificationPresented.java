package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.game.AchievementMetadata;

import org.json.JSONObject;

/**
 * <p>The event should be logged when the social notification is displayed to the member.</p>
 */
public class SocialNotificationPresented extends SocialNotificationBaseEvent {

    /**
     * Initialize a new {@link SocialNotificationPresented} class instance.
     *
     * @param view                      an object containing information about the element
     * @param notificationDescription   an object containing the notification the user was presented
     * @param handle                    the player's handle associated with the notification
     */
    public SocialNotificationPresented(
        @NonNull final AppView view,
        @NonNull final AchievementMetadata notificationDescription,
        @Nullable final String handle
        ) {
        // The base class holds all three values. This class adds only its context type, which is
        // listed after "game.SocialNotificationBaseEvent".
        super(view, notificationDescription, handle);
        addContextType("game.SocialNotificationPresented");
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // Nothing is added beyond the base event's keys.
        final JSONObject root = super.toJSONObject();
        return root;
    }
}
