// Stand-in for MSL's exception family (the maker's message security library, not served):
// an MslError with details, and the kinds the project catches or throws.
package com.netflix.msl

import com.netflix.msl.msg.ErrorHeader

open class MslException : Exception {
    @JvmField
    val error: MslError?

    constructor(error: MslError, details: String?) : this(error, details, null)

    constructor(error: MslError, details: String?, cause: Throwable?) : super("$error${details?.let { ": $it" }.orEmpty()}", cause) {
        this.error = error
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        error = null
    }
}

class MslEncodingException(error: MslError, details: String?, cause: Throwable?) : MslException(error, details, cause)

class MslUserAuthException(error: MslError, details: String?) : MslException(error, details)

class MslCryptoException(error: MslError, details: String?) : MslException(error, details)

class MslMasterTokenException(error: MslError, details: String?) : MslException(error, details)

class MslInternalException(message: String?) : RuntimeException(message)

/** The server answered with an error header (minified a = the header). */
class MslErrorException(@JvmField val a: ErrorHeader) : MslException(a.errorMessage, null)

/** The device identity could not be migrated because there is no network. */
class EsnMigrationFailedNoNetworkException(message: String?) : MslException(message, null)
