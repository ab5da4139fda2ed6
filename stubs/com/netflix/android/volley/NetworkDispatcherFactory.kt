// Stand-in for the Volley fork's NetworkDispatcherFactory: makes the queue's dispatcher
// threads (minified a = newDispatcher).
package com.netflix.android.volley

import java.util.concurrent.PriorityBlockingQueue

/**
 * Builds a NetworkDispatcher over the queue, with an unchecked cast of its element type.
 */
open class NetworkDispatcherFactory {
    open fun a(
        queue: PriorityBlockingQueue<*>,
        network: Network,
        cache: Cache?,
        delivery: ResponseDelivery,
        name: String
    ): NetworkDispatcher {
        @Suppress("UNCHECKED_CAST")
        return NetworkDispatcher(queue as PriorityBlockingQueue<Request<*>>, network, cache, delivery, name)
    }
}
