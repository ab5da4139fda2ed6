/*
 * Gives the session context for one master token: encrypt returns the data unchanged, and sign
 * returns a SHA-256 digest over the token's serial number followed by the data.
 */
package app.crypto;

import app.context.BottomSheetActions;
import app.encoding.ContentUnlock;
import app.encoding.PlayerEntryAdapter;
import app.entities.AsyncImageScopeUpdate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The session context of a master token the store holds no context for. Plain: the data is
 * kept as it is and signed with a digest over the token's serial number and the data.
 */
public final class LeaderboardAdapter implements TokenCrypto {
    private final BottomSheetActions store;
    private final AsyncImageScopeUpdate masterToken;
    private final UnlockPolicy policy;

    public LeaderboardAdapter(BottomSheetActions store, AsyncImageScopeUpdate masterToken, UnlockPolicy policy) {
        this.store = store;
        this.masterToken = masterToken;
        this.policy = policy;
    }

    @Override
    public byte[] encrypt(byte[] data, PlayerEntryAdapter encoder, ContentUnlock ctx) {
        // Returns a copy, so later changes to either array leave the other alone.
        return data.clone();
    }

    @Override
    public byte[] sign(byte[] data, PlayerEntryAdapter encoder, ContentUnlock ctx) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The serial number's decimal text goes in first, and digest(data) adds the data and
            // finishes; for example, serial 42 hashes the bytes of "42" and then the data, giving
            // 32 bytes.
            digest.update(String.valueOf(masterToken.getSerialNumber()).getBytes(StandardCharsets.UTF_8));
            return digest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
