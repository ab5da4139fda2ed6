/*
 * Tests two things. The first is login rejection: the scheme stored for the header's user token is
 * revoked once, later rejections report the token as not found, and a non-string key is an
 * encoding error. The second is token header data: user auth bytes are cached per context object,
 * an empty user token is refused, and a service token factory is refused when its user token's
 * number differs from the master token's.
 */
package auth.token

import app.context.BottomSheetActions
import app.encoding.ContentUnlock
import app.encoding.PlayerEntryAdapter
import app.entities.AsyncImageScopeUpdate
import app.entities.PinotHawkinsAdapter
import app.errors.AuthError
import com.netflix.msl.MslEncodingException
import com.netflix.msl.MslInternalException
import com.netflix.msl.MslUserAuthException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTokenTest {
    private val encoder = PlayerEntryAdapter()
    private val masterToken = AsyncImageScopeUpdate("device-1", 7)

    // A login is rejected by revoking the scheme its user token maps to, or as not found.
    @Test
    fun rejectUserLoginRevokesKnownTokensOnly() {
        val store = BottomSheetActions()
        store.addScheme("token-1", UserAuthScheme.USER_AUTH)
        // The header carries the user token as a key with an empty value.
        val header = encoder.newHeaderData().apply { put("token-1", "") }
        val revoked = assertThrows(MslUserAuthException::class.java) { AbstractAuthFactory.rejectUserLogin(header, store) }
        assertSame(AuthError.TOKEN_REVOKED, revoked.error)
        assertNull(store.findScheme("token-1"))
        // The same header again: its scheme was removed by the first rejection, so it is now
        // reported as not found.
        val notFound = assertThrows(MslUserAuthException::class.java) { AbstractAuthFactory.rejectUserLogin(header, store) }
        assertSame(AuthError.TOKEN_NOT_FOUND, notFound.error)
        // An integer key cannot be read as a token, so the result is MslEncodingException rather
        // than a user auth error.
        val unreadable = encoder.newHeaderData().apply { put(42, "") }
        val bad = assertThrows(MslEncodingException::class.java) { AbstractAuthFactory.rejectUserLogin(unreadable, store) }
        assertSame(AuthError.INTERNAL_ERROR, bad.error)
    }

    // User auth data is built once per context and needs a user token; a service token needs a
    // verifier bound to its identity.
    @Test
    fun tokenHeadersAreCachedPerContextAndChecked() {
        val store = BottomSheetActions()
        val data = TokenAuthData(store, masterToken, PinotHawkinsAdapter("user-1", 7), "token-1")
        val ctx = ContentUnlock()
        val first = data.getCachedBytes(encoder, ctx)
        // The same context returns the very same array instance. An equal token under a new
        // context encodes to equal bytes.
        assertSame(first, data.getCachedBytes(encoder, ctx))
        assertArrayEquals(first, TokenAuthData(store, masterToken, PinotHawkinsAdapter("user-1", 7), "token-1").getCachedBytes(encoder, ContentUnlock()))
        // An empty user token fails at construction with a NullPointerException.
        assertThrows(NullPointerException::class.java) { TokenAuthData(store, masterToken, PinotHawkinsAdapter("user-1", 7), "") }
        ServiceTokenFactory(masterToken, PinotHawkinsAdapter("user-1", 7)).getCachedBytes(encoder, ctx)
        // The user token here carries 8 against the master token's 7. The same call with 7
        // succeeded one line above.
        assertThrows(MslInternalException::class.java) { ServiceTokenFactory(masterToken, PinotHawkinsAdapter("user-1", 8)) }
    }
}
