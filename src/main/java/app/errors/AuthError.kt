/*
 * Three fixed MslError instances with codes 5000 to 5002; the private constructor means no other
 * AuthError can be created.
 */
package app.errors

import com.netflix.msl.MslError

/** User authentication errors. */
class AuthError private constructor(code: Int, message: String) : MslError(code, message) {
    companion object {
        @JvmField
        val INTERNAL_ERROR = AuthError(5000, "internal error")
        @JvmField
        val TOKEN_NOT_FOUND = AuthError(5001, "user token not found")
        @JvmField
        val TOKEN_REVOKED = AuthError(5002, "user token revoked")
    }
}
