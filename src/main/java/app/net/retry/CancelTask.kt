package app.net.retry

import kotlinx.coroutines.CoroutineScope

internal fun DrmSessionAgent.cancelTask(): suspend CoroutineScope.() -> Unit = {
    // Only reads the agent's runnable; it is not run.
    fetchRunnable
}
