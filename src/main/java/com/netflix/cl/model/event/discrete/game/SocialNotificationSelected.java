package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>A gameplay event that indicates the user selected a specific social notification.</p>
 */
public class SocialNotificationSelected extends SocialNotificationBaseEvent {
    @SuppressWarnings("unused")
    private CommandValue command;

    /**
     * Initialize a new {@link SocialNotificationSelected} class instance.
     *
     * @param command                   the command associated with the selection
     * @param presentedComponent        an object containing information about the element
     * @param notificationDescription   an object describing the notification
     * @param handle                    the player's handle associated with the notification
     */
    public SocialNotificationSelected(
        @NonNull final CommandValue command,
        @NonNull final AppView presentedComponent,
        @NonNull final AchievementMetadata notificationDescription,
        @Nullable final String handle
        ) {
        // The base constructor takes only the view, description and handle, so command is set here
        // afterwards.
        super(presentedComponent, notificationDescription, handle);
        addContextType("game.SocialNotificationSelected");
        this.command = command;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // This is appended last, after the view, notificationDescription and handle written by the
        // base class.
        ExtCLUtils.addObjectToJson(root, "command", this.command);
        return root;
    }
}
