/*
 * Tags itself Selected and writes the selected view, its parent view, the command and the tracking
 * info after the type array; only the command is marked NonNull.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The member selected an element: the command it ran, in the view that holds it.
 */
public class Selected extends DiscreteEvent {

    private AppView view;
    private AppView parentView;
    private CommandValue command;
    private TrackingInfo trackingInfo;

    /**
     * For example, blockPlayer inside gameSocialInGamePlayerCard with SelectCommand gives type
     * ["Selected"], view blockPlayer, parentView gameSocialInGamePlayerCard and command
     * SelectCommand; either view may also be null.
     */
    public Selected(@Nullable AppView view, @Nullable AppView parentView, @NonNull CommandValue command, @Nullable TrackingInfo trackingInfo) {
        addContextType("Selected");
        this.view = view;
        this.parentView = parentView;
        this.command = command;
        this.trackingInfo = trackingInfo;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
