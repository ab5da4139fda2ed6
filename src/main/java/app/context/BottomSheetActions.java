/*
 * Keeps two maps behind the instance's lock: one from user id token text to scheme, and one from
 * master token to its TokenCrypto context. Every method is synchronized, so calls from several
 * threads never interleave on them.
 */
package app.context;

import app.crypto.TokenCrypto;
import app.entities.AsyncImageScopeUpdate;

import auth.token.AuthScheme;

import com.netflix.msl.MslMasterTokenException;

import java.util.HashMap;

/** The token store: user schemes by their token and session contexts by master token. */
public class BottomSheetActions {
    private final HashMap<String, AuthScheme> schemes = new HashMap<>();
    private final HashMap<AsyncImageScopeUpdate, TokenCrypto> contexts = new HashMap<>();

    public BottomSheetActions getStore() {
        return this;
    }

    public synchronized void addScheme(String userIdToken, AuthScheme scheme) {
        schemes.put(userIdToken, scheme);
    }

    public synchronized AuthScheme findScheme(String userIdToken) {
        return schemes.get(userIdToken);
    }

    public synchronized void remove(AuthScheme scheme) {
        // Removes only the first entry whose value equals the scheme; other tokens mapped to it
        // stay.
        schemes.values().remove(scheme);
    }

    public synchronized void addToken(AsyncImageScopeUpdate masterToken, TokenCrypto context) {
        contexts.put(masterToken, context);
    }

    public synchronized TokenCrypto findToken(AsyncImageScopeUpdate masterToken) throws MslMasterTokenException {
        // Gives null when no context was added under an equal master token.
        return contexts.get(masterToken);
    }
}
