/*
 * Base for factories that encode an authentication header entry tagged with an AuthScheme.
 * buildHeaderData wraps the subclass's buildHeader output together with the scheme name.
 * getCachedBytes encodes that wrapper once per context and keeps the bytes in cache. The field
 * keys come from static strings that initStrings assigns during class loading, before any header
 * is built. rejectUserLogin looks up a scheme by the token found in the header data and ends by
 * throwing on every path.
 */
package auth.token;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslUserAuthException;
import com.netflix.msl.io.MslEncoderException;

import java.util.HashMap;

import app.encoding.ContentUnlock;
import app.encoding.HeaderEncodable;
import app.encoding.PlayerEntry;
import app.encoding.PlayerEntryAdapter;

import app.crypto.ErrorFormatter;

import app.errors.AuthError;

import app.context.BottomSheetActions;

public abstract class AbstractAuthFactory implements HeaderEncodable {
    static String tokenKey;
    static String userKey;
    static String entityKey;

    /**
     * Subclasses build the inner token object here, and buildHeaderData stores it under entityKey.
     */
    public abstract PlayerEntry buildHeader(PlayerEntryAdapter encoder, ContentUnlock ctx) throws MslEncoderException;

    /**
     * Never returns normally. A missing scheme throws TOKEN_NOT_FOUND. A found scheme is first
     * removed from the store and then reported as TOKEN_REVOKED. A failure to read the header
     * becomes an MslEncodingException that carries the formatted header data.
     */
    public static void rejectUserLogin(PlayerEntry headerData, BottomSheetActions store) throws MslUserAuthException, MslEncodingException {
        try {
            String userIdToken = headerData.getString(userKey);
            AuthScheme scheme = store.findScheme(userIdToken);
            if (scheme == null) {
                throw new MslUserAuthException(AuthError.TOKEN_NOT_FOUND, userIdToken);
            }
            store.remove(scheme);
            throw new MslUserAuthException(AuthError.TOKEN_REVOKED, scheme.getName());
        } catch (MslEncoderException e) {
            throw new MslEncodingException(AuthError.INTERNAL_ERROR, ErrorFormatter.format(tokenKey, headerData), e);
        }
    }

    public final AuthScheme scheme;
    /**
     * Keyed by context, this map holds encoded header bytes so repeated calls with an equal
     * context skip rebuilding and re-encoding.
     */
    public final HashMap cache = new HashMap();

    public AbstractAuthFactory(AuthScheme scheme) {
        this.scheme = scheme;
    }

    public final AuthScheme getScheme() {
        return this.scheme;
    }

    @Override
    public final byte[] getCachedBytes(PlayerEntryAdapter encoder, ContentUnlock ctx) throws MslEncoderException {
        // On a hit, the method returns the same array instance stored earlier, so every caller for
        // that context shares it.
        if (this.cache.containsKey(ctx)) {
            return (byte[])this.cache.get(ctx);
        }
        PlayerEntry headerData = this.buildHeaderData(encoder, ctx);
        byte[] bytes = encoder.encode(headerData, ctx);
        this.cache.put(ctx, bytes);
        return bytes;
    }

    @Override
    public final PlayerEntry buildHeaderData(PlayerEntryAdapter encoder, ContentUnlock ctx) throws MslEncoderException {
        PlayerEntry headerDataObj = encoder.newHeaderData();
        // put takes the value first and the key second; here the scheme name is stored under
        // userKey.
        headerDataObj.put(this.scheme.getName(), userKey);
        PlayerEntry tokenData = this.buildHeader(encoder, ctx);
        headerDataObj.put(tokenData, entityKey);
        return headerDataObj;
    }

    @Override
    public int hashCode() {
        // Hashes only the scheme name, which is consistent with equals because AuthScheme equality
        // compares names.
        return this.scheme.getName().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractAuthFactory)) {
            return false;
        }
        AbstractAuthFactory that = (AbstractAuthFactory)obj;
        return this.scheme.equals(that.scheme);
    }

    static {
        AbstractAuthFactory.initStrings(false);
    }

    /**
     * With true, the method calls itself once with false and then assigns again, so the three keys
     * are set either way when it returns.
     */
    public static void initStrings(boolean clinit) {
        if (clinit) {
            AbstractAuthFactory.initStrings(false);
        }
        tokenKey = TokenAuthData.decryptString("");
        userKey = TokenAuthData.decryptString("");
        entityKey = TokenAuthData.decryptString("");
    }
}
