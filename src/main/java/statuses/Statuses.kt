/*
 * Shared status constants, one instance each. JvmField exposes them as static fields to Java
 * callers. Only OK is a plain AppStatus, and the rest are ErrorStatus over the MSL codes. Even so,
 * each one's isSuccess still follows the sign of its code.
 */
package statuses

import com.netflix.mediaclient.StatusCode

/** The statuses the license session's start ends with. */
object Statuses {
    @JvmField
    val OK = AppStatus(StatusCode.OK)
    @JvmField
    val INIT_FAILED = ErrorStatus(StatusCode.MSL_INIT_FAILED)
    @JvmField
    val ESN_MIGRATION_NO_NETWORK = ErrorStatus(StatusCode.MSL_ESN_MIGRATION_NO_NETWORK)
    @JvmField
    val RETRY_LIMIT_REACHED = ErrorStatus(StatusCode.MSL_RETRY_LIMIT_REACHED)
    @JvmField
    val ENTRY_NOT_ACTIVE = ErrorStatus(StatusCode.MSL_ENTRY_NOT_ACTIVE)
    @JvmField
    val LICENSE_INVALID = ErrorStatus(StatusCode.MSL_LICENSE_INVALID)
    @JvmField
    val ENTITY_NOT_FOUND = ErrorStatus(StatusCode.MSL_ENTITY_NOT_FOUND)
}
