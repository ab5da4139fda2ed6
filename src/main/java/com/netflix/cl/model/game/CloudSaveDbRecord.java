/*
 * Snapshots one cloud-save slot for logging: slot id, state and last snapshot id, all optional
 * strings written by addStringToJson and fixed after construction.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * One slot of the local cloud-save table in a SummarizeZenvaDexDB event.
 */
public class CloudSaveDbRecord implements JsonSerializer {

    private String slotId;
    private String state;
    /**
     * Kept as an opaque string; nothing here relates it to slotId.
     */
    private String lastSnapshotId;

    public CloudSaveDbRecord(@Nullable String slotId, @Nullable String state, @Nullable String lastSnapshotId) {
        this.slotId = slotId;
        this.state = state;
        this.lastSnapshotId = lastSnapshotId;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        // The keys follow field order: slotId, state, lastSnapshotId.
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "slotId", slotId);
        ExtCLUtils.addStringToJson(json, "state", state);
        ExtCLUtils.addStringToJson(json, "lastSnapshotId", lastSnapshotId);
        return json;
    }
}
