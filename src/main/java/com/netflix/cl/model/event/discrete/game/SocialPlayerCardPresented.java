package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.Presented;
import com.netflix.cl.model.game.SocialDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * <p>This event should be logged when a player card is presented to the user.</p>
 */
public class SocialPlayerCardPresented extends Presented {

    @SuppressWarnings("unused")
    private SocialDbRecord player;
    /**
     * This describes the element that contains the card. The card itself is presentedComponent,
     * which goes to Presented.
     */
    @SuppressWarnings("unused")
    private AppView parentView;

    /**
     * Initialize a new {@link SocialPlayerCardPresented} class instance.
     *
     * @param parentView   an object containing information about the parent element
     * @param player       an object containing the player data rendered
     * @param presentedComponent        an object containing information about the element
     * @param focused      a boolean indicating whether the user is focused on the element
     * @param trackingInfo an object containing contextual or campaign tracking information
     */
    public SocialPlayerCardPresented(
            @NonNull final AppView parentView,
            @NonNull final SocialDbRecord player,
            @NonNull final AppView presentedComponent,
            @Nullable final Boolean focused,
            @Nullable final TrackingInfo trackingInfo
    ) {
        // focused and trackingInfo may be null and are passed unchanged to Presented; parentView
        // and player stay here.
        super(presentedComponent, focused, trackingInfo);
        addContextType("game.SocialPlayerCardPresented");
        this.parentView = parentView;
        this.player = player;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        // parentView and player are both @NonNull and are written after the fields that Presented
        // serializes.
        ExtCLUtils.addObjectToJson(root, "parentView", this.parentView);
        ExtCLUtils.addObjectToJson(root, "player", this.player);
        return root;
    }
}
