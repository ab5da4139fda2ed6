// Stand-in for the Volley fork's ResponseDelivery and ExecutorDelivery: hands a parsed reply
// or an error to the request on the delivery executor (the main thread in the app).
package com.netflix.android.volley

import java.util.concurrent.Executor

/**
 * ExecutorDelivery runs each reply or error on the executor and drops it if the request has been
 * canceled by then.
 */
interface ResponseDelivery {
    fun postResponse(request: Request<*>, response: Response<*>)
    fun postError(request: Request<*>, error: VolleyError)
}

class ExecutorDelivery(private val executor: Executor) : ResponseDelivery {
    @Suppress("UNCHECKED_CAST")
    override fun postResponse(request: Request<*>, response: Response<*>) {
        executor.execute {
            if (request.isCanceled) return@execute
            if (response.isSuccess()) (request as Request<Any?>).deliverResponse(response.result)
            else request.deliverError(response.error!!)
        }
    }

    override fun postError(request: Request<*>, error: VolleyError) {
        executor.execute { if (!request.isCanceled) request.deliverError(error) }
    }
}
