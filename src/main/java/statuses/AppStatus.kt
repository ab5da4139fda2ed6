/*
 * Wraps a StatusCode as a Status whose success depends only on the sign of the code's value.
 */
package statuses

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

/** A status with its code; it is a success when the code is not negative. */
open class AppStatus(val code: StatusCode) : Status {
    /**
     * Zero counts as success; any negative value does not.
     */
    override fun isSuccess(): Boolean = code.value >= 0

    override fun toString(): String = code.name
}
