/*
 * Defines the fixed error codes the client raises itself. The private constructor keeps the set to
 * the three shared instances below.
 */
package mslerrors

import com.netflix.msl.MslError

/** Errors the client raises itself. */
class ClientError private constructor(code: Int, message: String) : MslError(code, message) {
    companion object {
        @JvmField
        val NULL_ENTRY_NAME = ClientError(1001, "entry name is null")
        @JvmField
        val ENTRY_NOT_FOUND = ClientError(1002, "entry not found")
        @JvmField
        val UNEXPECTED_RESPONSE = ClientError(1003, "unexpected response")
    }
}
