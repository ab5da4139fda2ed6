package app.net.retry

import kotlinx.coroutines.CoroutineScope

internal fun DrmSessionAgent.releaseTask(): suspend CoroutineScope.() -> Unit = {
    // Only reads the agent's runnable; it is not run.
    fetchRunnable
}
