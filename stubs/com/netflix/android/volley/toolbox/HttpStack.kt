// Stand-in for the Volley fork's HttpStack: sends one request over HTTP and returns the
// reply's status, headers and body stream.
package com.netflix.android.volley.toolbox

import com.netflix.android.volley.Request
import java.io.IOException
import java.io.InputStream

/**
 * Sends a request with extra headers and returns its status, headers and body stream.
 */
interface HttpStack {
    @Throws(IOException::class)
    fun performRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse
}

class HttpResponse(
    @JvmField val statusCode: Int,
    @JvmField val headers: Map<String, String>,
    @JvmField val content: InputStream?
)
