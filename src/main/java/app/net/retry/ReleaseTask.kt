/*
 * Returns a coroutine block that runs the agent's fetchRunnable at once, with no delay.
 */
package app.net.retry

import kotlinx.coroutines.CoroutineScope

internal fun DrmSessionAgent.releaseTask(): suspend CoroutineScope.() -> Unit = {
    fetchRunnable.run()
}
