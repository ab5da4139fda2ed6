/*
 * A process-wide holder of the current trace id, shared through instance.
 */
package zenvadex.sync

/**
 * The client-logging event context the telemetry client reads under this name: the trace id of
 * the parent event that an API-start event belongs to, null while no trace is open.
 */
class AchievementLockedErrorAdapter {
    /**
     * Volatile, so a trace id set on one thread is seen by readers on another.
     */
    @Volatile
    var traceId: String? = null

    fun eventContext(): String? = traceId

    companion object {
        @JvmStatic
        val instance = AchievementLockedErrorAdapter()
    }
}
