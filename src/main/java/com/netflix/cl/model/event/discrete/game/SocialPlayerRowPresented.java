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
 * <p>The event should be logged when a player row is displayed to the member.</p>
 */
public class SocialPlayerRowPresented extends Presented {

    /**
     * listName may be null; row and player may not.
     */
    @SuppressWarnings("unused")
    private String listName;
    @SuppressWarnings("unused")
    private Double row;
    @SuppressWarnings("unused")
    private SocialDbRecord player;

    /**
     * Initialize a new {@link SocialPlayerRowPresented} class instance.
     *
     * @param listName the name of the list representation
     * @param row the logical row
     * @param player the player rendered
     * @param presentedComponent        an object containing information about the element
     * @param focused      a boolean indicating whether the user is focused on the element
     * @param trackingInfo an object containing contextual or campaign tracking information
     */
    public SocialPlayerRowPresented(
        @Nullable final String listName,
        @NonNull final Double row,
        @NonNull final SocialDbRecord player,
        @NonNull final AppView presentedComponent,
        @Nullable final Boolean focused,
        @Nullable final TrackingInfo trackingInfo
        ) {
        // presentedComponent, focused and trackingInfo belong to Presented; the list name, row and
        // player are kept here.
        super(presentedComponent, focused, trackingInfo);
        addContextType("game.SocialPlayerRowPresented");
        this.listName = listName;
        this.row = row;
        this.player = player;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public JSONObject toJSONObject() {
        final JSONObject root = super.toJSONObject();
        ExtCLUtils.addStringToJson(root, "listName", this.listName);
        // row is numeric, so it goes through the object helper like player, not through the string
        // helper.
        ExtCLUtils.addObjectToJson(root, "row", this.row);
        ExtCLUtils.addObjectToJson(root, "player", this.player);
        return root;
    }
}
