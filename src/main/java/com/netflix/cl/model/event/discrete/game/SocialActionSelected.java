package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.Selected;
import com.netflix.cl.model.game.SocialDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>This event should be logged when the user selects a social action for a player.</p>
 */
public class SocialActionSelected extends Selected {

    /**
     * This is the one field the event adds over Selected. It is written under the key "player".
     */
    @SuppressWarnings("unused")
    private SocialDbRecord player;

    /**
     * Initialize a new {@link SocialActionSelected} class instance.
     *
     * @param player       the player associated with the social action
     * @param view         an object containing information about the element
     * @param socialAction an object with information that identifies the element
     * @param trackingInfo an object containing contextual or campaign tracking information
     */
    public SocialActionSelected(
        @NonNull final SocialDbRecord player,
        @Nullable final AppView view,
        @Nullable final AppView rawView,
        @NonNull final CommandValue socialAction,
        @Nullable final TrackingInfo trackingInfo
    ) {
        // view, rawView, socialAction and trackingInfo are passed to Selected in that order; only
        // player is kept here.
        super(view, rawView, socialAction, trackingInfo);
        addContextType("game.SocialActionSelected");
        this.player = player;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // player is @NonNull, so every serialized event is expected to carry this key.
        ExtCLUtils.addObjectToJson(root, "player", this.player);
        return root;
    }
}
