/*
 * Works like delayedLongTask but takes an Int delay, which is widened to Long for delay().
 */
package app.net.retry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun DrmSessionAgent.delayedTask(delayMillis: Int): suspend CoroutineScope.() -> Unit = {
    delay(delayMillis.toLong())
    fetchRunnable.run()
}
