// Stand-in for the Volley fork's Network: performs one request (minified a = performRequest).
package com.netflix.android.volley

/**
 * One method takes a request, returns a NetworkResponse and may throw VolleyError.
 */
interface Network {
    @Throws(VolleyError::class)
    fun a(request: Request<*>): NetworkResponse
}
