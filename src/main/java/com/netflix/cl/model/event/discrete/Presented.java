/*
 * Tags itself Presented at construction and writes view, focused and trackingInfo after the type
 * array. For example, addFriendsButton with focused true and no tracking gives type ["Presented"],
 * view addFriendsButton and focused true.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * An element was shown to the member.
 */
public class Presented extends DiscreteEvent {

    private AppView view;
    /**
     * Boxed Boolean, so focus can be unknown as null as well as true or false.
     */
    private Boolean focused;
    private TrackingInfo trackingInfo;

    public Presented(@NonNull AppView view, @Nullable Boolean focused, @Nullable TrackingInfo trackingInfo) {
        addContextType("Presented");
        this.view = view;
        this.focused = focused;
        this.trackingInfo = trackingInfo;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "focused", focused);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
