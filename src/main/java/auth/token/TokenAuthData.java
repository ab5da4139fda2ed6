/*
 * Builds a signed, encrypted user token header for the USER_AUTH scheme and provides
 * decryptString, which every class in this package calls to produce its key strings. buildHeader
 * finds a crypto context for the entity in the token store, or creates a new LeaderboardAdapter if
 * none exists. It encrypts the encoded service and user data and signs the ciphertext. It then
 * wraps the entity, ciphertext, signature and emptyValue into one token. Each result is kept per
 * context in cache2, alongside the base class's byte cache.
 */
package auth.token;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslMasterTokenException;
import com.netflix.msl.io.MslEncoderException;


import java.util.HashMap;

import app.crypto.LeaderboardAdapter;
import app.crypto.TokenCrypto;
import app.crypto.UnlockPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.encoding.ContentUnlock;
import app.encoding.PlayerEntry;
import app.encoding.PlayerEntryAdapter;

import app.entities.AsyncImageScopeUpdate;
import app.entities.PinotHawkinsAdapter;

import app.context.BottomSheetActions;

public final class TokenAuthData
extends AbstractAuthFactory {
    public static final Logger logger;
    /**
     * Stays null until the first decryptString call fills it; every later call reuses the same
     * table.
     */
    public static char[] decodeKey;
    public final BottomSheetActions tokenStore;
    public final AsyncImageScopeUpdate entity;
    public final PinotHawkinsAdapter service;
    public final String userIdToken;
    public final AsyncImageScopeUpdate alternateEntity;
    public final String emptyValue;
    public final HashMap cache2 = new HashMap();

    // XOR-decodes an obfuscated string against a lazily generated key table.
    public static String decryptString(String encryptedString) {
        if (decodeKey == null) {
            TokenAuthData.decodeKey = new char[32767];
            int seedValue = 3;
            int keyIndex = 0;
            while (keyIndex < 32767) {
                // Each entry is derived from the previous entry and its own index, and the modulo
                // keeps every value in 0 to 62.
                seedValue = (seedValue + (seedValue ^ keyIndex) + 91) % 63;
                TokenAuthData.decodeKey[keyIndex] = (char)seedValue;
                ++keyIndex;
            }
        }
        int encryptedLength = encryptedString.length();
        int charIndex = 0;
        char[] resBuff = new char[encryptedLength];
        char[] encrypted = encryptedString.toCharArray();
        while (charIndex < encryptedString.length()) {
            // resBuff starts filled with zero chars, so the addition just stores the input char
            // XORed with the table entry at the same position. The output has the same length as
            // the input.
            resBuff[charIndex] = (char)(resBuff[charIndex] + (char)(encrypted[charIndex] ^ TokenAuthData.decodeKey[charIndex]));
            ++charIndex;
        }
        return new String(resBuff);
    }

    public TokenAuthData(BottomSheetActions tokenStore, AsyncImageScopeUpdate entity, PinotHawkinsAdapter service, String userIdToken) {
        super(UserAuthScheme.USER_AUTH);
        this.tokenStore = tokenStore;
        this.entity = entity;
        this.service = service;
        this.userIdToken = userIdToken;
        this.alternateEntity = null;
        this.emptyValue = "";
        // The fields are already assigned at this point, but a null or empty token still aborts
        // construction with NullPointerException.
        if (userIdToken == null || userIdToken.isEmpty()) {
            throw new NullPointerException(TokenAuthData.decryptString(""));
        }
        logger.debug(TokenAuthData.decryptString(""), userIdToken);
    }

    @Override
    public final PlayerEntry buildHeader(PlayerEntryAdapter encoder, ContentUnlock ctx) throws MslEncoderException {
        TokenCrypto cryptoContext;
        // A cached header for an equal context is returned without touching the store or running
        // any crypto.
        if (this.cache2.containsKey(ctx)) {
            return (PlayerEntry)this.cache2.get(ctx);
        }
        try {
            BottomSheetActions bottomSheetActions = this.tokenStore;
            AsyncImageScopeUpdate asyncImageScopeUpdate = this.entity;
            // An MslMasterTokenException from this lookup is rethrown below as
            // MslEncoderException, with the original exception attached as the cause.
            cryptoContext = bottomSheetActions.getStore().findToken(asyncImageScopeUpdate);
            if (cryptoContext == null) {
                // When the store holds no context for this entity, a new LeaderboardAdapter is
                // built from the store, the entity and UnlockPolicy.DEFAULT.
                cryptoContext = new LeaderboardAdapter(bottomSheetActions, asyncImageScopeUpdate, UnlockPolicy.DEFAULT);
            }
        } catch (MslMasterTokenException e) {
            throw new MslEncoderException(TokenAuthData.decryptString(""), e);
        }
        PlayerEntry headerDataObj = encoder.newHeaderData();
        headerDataObj.put(this.service, TokenAuthData.decryptString(""));
        // The constructor rejects a null userIdToken, so this test passes for every constructed
        // instance.
        if (this.userIdToken != null) {
            headerDataObj.put(this.userIdToken, TokenAuthData.decryptString(""));
        }
        if (this.alternateEntity != null) {
            headerDataObj.put(this.alternateEntity, TokenAuthData.decryptString(""));
        }
        byte[] headerData = encoder.encode(headerDataObj, ctx);
        byte[] ciphertext = null;
        byte[] signature = null;
        try {
            // Encryption runs first, so the signature covers the ciphertext rather than the
            // plaintext header.
            ciphertext = cryptoContext.encrypt(headerData, encoder, ctx);
            signature = cryptoContext.sign(ciphertext, encoder, ctx);
        } catch (MslCryptoException e) {
            throw new MslEncoderException(TokenAuthData.decryptString(""), e);
        }
        PlayerEntry tokenObj = encoder.newHeaderData();
        tokenObj.put(this.entity, TokenAuthData.decryptString(""));
        tokenObj.put(ciphertext, TokenAuthData.decryptString(""));
        tokenObj.put(signature, TokenAuthData.decryptString(""));
        tokenObj.put(this.emptyValue, TokenAuthData.decryptString(""));
        byte[] tokenBytes = encoder.encode(tokenObj, ctx);
        // The encoded token bytes are passed to encoder.wrap, and that result is what gets cached
        // and returned.
        PlayerEntry tokenData = encoder.wrap(tokenBytes);
        this.cache2.put(ctx, tokenData);
        return tokenData;
    }

    @Override
    public final int hashCode() {
        // XORs the scheme hash with the entity, service, userIdToken and emptyValue hashes, which
        // are the same fields that equals compares.
        int hash = super.hashCode();
        hash ^= this.entity.hashCode();
        hash ^= this.service.hashCode();
        hash ^= this.userIdToken.hashCode();
        return hash ^= this.emptyValue.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenAuthData)) {
            return false;
        }
        TokenAuthData that = (TokenAuthData)obj;
        return super.equals(obj) && this.entity.equals(that.entity) && this.service.equals(that.service) && this.userIdToken.equals(that.userIdToken) && this.emptyValue.equals(that.emptyValue);
    }

    static {
        // The logger is created in the static initializer, so it exists before any constructor
        // call logs through it.
        logger = LoggerFactory.getLogger(TokenAuthData.class);
    }
}
