/*
 * Header factory for the DEFAULT scheme that pairs an entity identity with a verifier. The
 * constructor rejects a verifier that does not support the given identity. buildHeader encodes
 * both into one header object under entityKey2 and serviceKey. The base class then wraps that
 * object with the scheme name and caches its encoded bytes.
 */
package auth.token;

import com.netflix.msl.MslInternalException;
import com.netflix.msl.io.MslEncoderException;

import app.encoding.ContentUnlock;
import app.encoding.PlayerEntry;
import app.encoding.PlayerEntryAdapter;

import app.entities.AsyncImageScopeUpdate;
import app.entities.PinotHawkinsAdapter;

public final class ServiceTokenFactory extends AbstractAuthFactory {
    static String entityKey2;
    static String serviceKey;
    static String invalidMessage;
    public final AsyncImageScopeUpdate identity;
    public final PinotHawkinsAdapter verifier;

    public ServiceTokenFactory(AsyncImageScopeUpdate identity, PinotHawkinsAdapter verifier) {
        super(AuthScheme.DEFAULT);
        // The check runs before any field is assigned, so an unsupported pair throws
        // MslInternalException and leaves no usable instance.
        if (!verifier.supports(identity)) {
            throw new MslInternalException(invalidMessage);
        }
        this.identity = identity;
        this.verifier = verifier;
    }

    @Override
    public final PlayerEntry buildHeader(PlayerEntryAdapter encoder, ContentUnlock ctx) throws MslEncoderException {
        PlayerEntry tokenObj = encoder.newHeaderData();
        tokenObj.put(this.identity.encode(encoder, ctx), entityKey2);
        tokenObj.put(this.verifier.encode(encoder, ctx), serviceKey);
        return tokenObj;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Combines the identity and verifier hashes with the scheme-name hash using XOR, covering
        // the same three parts that equals compares.
        result ^= this.identity.hashCode();
        result ^= this.verifier.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceTokenFactory)) {
            return false;
        }
        ServiceTokenFactory that = (ServiceTokenFactory)obj;
        return super.equals(that) && this.identity.equals(that.identity) && this.verifier.equals(that.verifier);
    }

    /**
     * Passing true runs the assignments twice; either way entityKey2, serviceKey and
     * invalidMessage are set when it returns.
     */
    public static void initStrings2(boolean clinit) {
        if (clinit) {
            ServiceTokenFactory.initStrings2(false);
        }
        entityKey2 = TokenAuthData.decryptString("");
        serviceKey = TokenAuthData.decryptString("");
        invalidMessage = TokenAuthData.decryptString("");
    }

    static {
        ServiceTokenFactory.initStrings2(false);
    }
}
