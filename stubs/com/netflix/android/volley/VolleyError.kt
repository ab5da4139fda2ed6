// Stand-in for the Volley fork's error family: VolleyError and the kinds the network raises.
package com.netflix.android.volley

/**
 * Each error carries either a reply or a cause, never both.
 */
open class VolleyError : Exception {
    @JvmField
    val networkResponse: NetworkResponse?

    constructor(response: NetworkResponse?) : super() {
        networkResponse = response
    }

    constructor(cause: Throwable?) : super(cause) {
        networkResponse = null
    }
}

class ServerError(response: NetworkResponse?) : VolleyError(response)

open class NetworkError(cause: Throwable?) : VolleyError(cause)

class TimeoutError(cause: Throwable?) : VolleyError(cause)
