// Stand-in for the Volley fork's NetworkDispatcher: a thread that takes requests from the
// queue, runs them through the network, parses the reply and hands it to the delivery.
package com.netflix.android.volley

import java.util.concurrent.PriorityBlockingQueue

/**
 * Takes queued requests until quit(), runs the ones that are not canceled and posts the reply or
 * the error; unlike Volley, it never writes the cache.
 */
open class NetworkDispatcher(
    private val queue: PriorityBlockingQueue<Request<*>>,
    private val network: Network,
    cache: Cache?,
    private val delivery: ResponseDelivery,
    name: String
) : Thread(name) {
    @Volatile
    private var quit = false

    fun quit() {
        quit = true
        interrupt()
    }

    override fun run() {
        while (true) {
            val request = try {
                queue.take()
            } catch (e: InterruptedException) {
                if (quit) return else continue
            }
            if (request.isCanceled) continue
            try {
                val networkResponse = network.a(request)
                delivery.postResponse(request, request.parseNetworkResponse(networkResponse))
            } catch (error: VolleyError) {
                delivery.postError(request, error)
            } catch (e: Exception) {
                delivery.postError(request, VolleyError(e))
            }
        }
    }
}
