/*
 * Logs reported failures and keeps their codes in a copy-on-write list, so readers iterate a
 * snapshot while codes are added. It also maps an exception to an ErrorStatus.
 */
package reporting

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.msl.MslException
import statuses.ErrorStatus
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/** Reports the license session's failures and gives the status an exception ends its start with. */
class DefaultStatusReporter {
    /** The codes reported, in order. */
    val reported = CopyOnWriteArrayList<StatusCode>()

    fun report(code: StatusCode, error: Throwable?) {
        Log.warn(TAG, "%s: %s", code, error)
        reported.add(code)
    }

    /**
     * IOException maps to NETWORK_ERROR and MslException to MSL_ERROR; any other throwable gives
     * INTERNAL_ERROR. Subclasses take their parent's branch, so a SocketTimeoutException gives
     * NETWORK_ERROR.
     */
    fun statusFor(e: Throwable): ErrorStatus = ErrorStatus(
        when (e) {
            is IOException -> StatusCode.NETWORK_ERROR
            is MslException -> StatusCode.MSL_ERROR
            else -> StatusCode.INTERNAL_ERROR
        }
    )

    companion object {
        private const val TAG = "nf_status"

        @JvmStatic
        fun onInitialized(context: Context) {
            Log.debug(TAG, "license session ready for %s", context.packageName)
        }
    }
}
