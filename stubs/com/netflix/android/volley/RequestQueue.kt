// Stand-in for the Volley fork's RequestQueue: queues requests by priority and runs them on
// dispatcher threads that the factory makes.
package com.netflix.android.volley

import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * start() replaces the old dispatchers with threadPoolSize new ones; unlike Volley, it starts no
 * cache dispatcher.
 */
class RequestQueue @JvmOverloads constructor(
    private val cache: Cache?,
    private val network: Network,
    private val threadPoolSize: Int,
    private val delivery: ResponseDelivery,
    private val dispatcherFactory: NetworkDispatcherFactory = NetworkDispatcherFactory()
) {
    private val queue = PriorityBlockingQueue<Request<*>>()
    private val sequence = AtomicInteger()
    private val dispatchers = ArrayList<NetworkDispatcher>()

    fun start() {
        stop()
        repeat(threadPoolSize) {
            val dispatcher = dispatcherFactory.a(queue, network, cache, delivery, "NetworkDispatcher-$it")
            dispatchers.add(dispatcher)
            dispatcher.start()
        }
    }

    fun stop() {
        dispatchers.forEach { it.quit() }
        dispatchers.clear()
    }

    fun <T> add(request: Request<T>): Request<T> {
        request.sequence = sequence.incrementAndGet()
        queue.add(request)
        return request
    }
}
