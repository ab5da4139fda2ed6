/*
 * Describes a presentation session as a fresh JSON object holding session set to Presentation, the
 * view and the tracking info; it is not a DiscreteEvent, so it has no type array.
 */
package com.netflix.cl.model.event.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * A session that lasts while a view is presented: Logger.startSession opens it, endSession closes it.
 */
public class Presentation implements JsonSerializer {

    private AppView view;
    private TrackingInfo trackingInfo;

    public Presentation(@NonNull AppView view, @Nullable TrackingInfo trackingInfo) {
        this.view = view;
        this.trackingInfo = trackingInfo;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // A new object is built per call, so the sessionId, sessionState and time keys Logger adds
        // for a start never appear in the end's JSON.
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "session", "Presentation");
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
