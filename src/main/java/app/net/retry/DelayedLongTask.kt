/*
 * Returns a coroutine block that waits delayMillis, then runs the agent's fetchRunnable.
 */
package app.net.retry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun DrmSessionAgent.delayedLongTask(delayMillis: Long): suspend CoroutineScope.() -> Unit = {
    delay(delayMillis)
    fetchRunnable.run()
}
