/*
 * Extends the gameplay event with the requested command: its type name is appended after any that
 * GameplayEvent's constructor adds, and command is written after GameplayEvent's fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The game asked to show or hide the account access button.
 */
public class NetflixAccessButtonRequest extends GameplayEvent {

    private CommandValue command;

    /**
     * The gameplay session id goes to GameplayEvent and may be null; the command, such as
     * ShowCommand or HideCommand, is required.
     */
    public NetflixAccessButtonRequest(@NonNull CommandValue command, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.mobile.NetflixAccessButtonRequest");
        this.command = command;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "command", command);
        return json;
    }
}
