package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class GameHeartbeat extends GameplayEvent {

    private Long gamePlayDuration;

    /**
     * gamePlayDuration may be null and is stored as given.
     */
    public GameHeartbeat(@Nullable Long gamePlayDuration, @Nullable String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.GameHeartbeat");
        this.gamePlayDuration = gamePlayDuration;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "gamePlayDuration", gamePlayDuration);

        return json;
    }

    /**
     * Decodes a string by XOR-ing each character with a lazily built key table.
     *
     * @param encryptedString A string containing the encoded data.
     * @return The decoded string.
     */
    public static String decrypt(String encryptedString) {
        // The table is built once, on first use, and kept in the static field. The modulo keeps
        // every entry between 0 and 62, and k0 stays far below the int limit.
        if (keyTable == null) {
            final short p = 32767;
            final int s = 3;
            final int a = 70;
            final int mod = 63;
            keyTable = new char[p];
            int k0 = s;
            for (int i = 0; i < p; i++) {
                k0 += (k0 ^ i) + a;
                k0 %= mod;
                keyTable[i] = (char) k0;
            }
        }

        // The input must not be null and must be at most 32767 characters long. Anything longer
        // reads past keyTable and throws.
        char[] result = new char[encryptedString.length()];
        char[] charArray = encryptedString.toCharArray();
        for (int i = 0; i < encryptedString.length(); i++) {
            // result starts zeroed, so += here acts as plain assignment.
            result[i] += charArray[i] ^ keyTable[i];
        }
        return new String(result);
    }
    public static char[] keyTable;
}
