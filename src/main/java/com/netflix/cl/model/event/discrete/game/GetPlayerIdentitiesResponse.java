package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.game.PlayerIdentityResult;
import com.netflix.cl.model.game.PlayerIdentityServiceStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetPlayerIdentitiesResponse extends GameplayEvent {

    private PlayerIdentityServiceStatus serviceStatus;
    private PlayerIdentityResult[] playerStatuses;

    /**
     * Both arguments are required. Because this extends GameplayEvent directly, no transactionUuid
     * or attempt keys are written.
     */
    public GetPlayerIdentitiesResponse(@NonNull PlayerIdentityServiceStatus serviceStatus, @NonNull PlayerIdentityResult[] playerStatuses, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.GetPlayerIdentitiesResponse");
        this.serviceStatus = serviceStatus;
        this.playerStatuses = playerStatuses;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "serviceStatus", serviceStatus);
        // The PlayerIdentityResult array goes through addObjectToJson, not addStringArrayToJson as
        // the string arrays do.
        ExtCLUtils.addObjectToJson(json, "playerStatuses", playerStatuses);

        return json;
    }
}
