// Stand-in for the Volley fork's BasicNetwork: runs a request through its HttpStack and
// turns the reply, or the failure, into a NetworkResponse or a VolleyError. Minified names:
// a(Request) = performRequest; a(Request, HashMap) = the hook that adds request headers.
package com.netflix.android.volley.toolbox

import com.netflix.android.volley.Network
import com.netflix.android.volley.NetworkError
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.TimeoutError
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.net.WrappedVolleyIOException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Collects headers from the hook, sends the request through httpStack and reads the body; unlike
 * Volley, it returns non-2xx replies instead of throwing or retrying.
 */
open class BasicNetwork(@JvmField val httpStack: HttpStack) : Network {

    open fun a(request: Request<*>, headers: HashMap<String, String>) {}

    @Throws(VolleyError::class)
    override fun a(request: Request<*>): NetworkResponse {
        val headers = HashMap<String, String>()
        a(request, headers)
        try {
            val response = httpStack.performRequest(request, headers)
            val data = response.content?.use { it.readBytes() }
            return NetworkResponse(response.statusCode, data, response.headers, response.statusCode == 304)
        } catch (e: WrappedVolleyIOException) {
            throw e.error
        } catch (e: SocketTimeoutException) {
            throw TimeoutError(e)
        } catch (e: IOException) {
            throw NetworkError(e)
        }
    }
}
