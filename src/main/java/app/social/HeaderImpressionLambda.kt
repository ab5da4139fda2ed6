/*
 * register only adds, and the LinkedHashSet ignores duplicates; both methods lock the set, so
 * registering and checking may run on different threads.
 */
package app.social

import nrts.api.NrtsEvent

/** The topics registered as taken elsewhere; accepts() tells whether the event's topic is one. */
class HeaderImpressionLambda {
    private val registered = LinkedHashSet<String>()

    fun register(topics: List<String>) {
        synchronized(registered) { registered.addAll(topics) }
    }

    fun accepts(topic: String, event: NrtsEvent): Boolean = synchronized(registered) { topic in registered }
}
