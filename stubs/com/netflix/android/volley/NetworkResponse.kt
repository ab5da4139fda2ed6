// Stand-in for the Volley fork's NetworkResponse: status, body and headers of one reply.
package com.netflix.android.volley

/**
 * Holds one reply's status, body and headers.
 */
class NetworkResponse(
    @JvmField val statusCode: Int,
    @JvmField val data: ByteArray?,
    @JvmField val headers: Map<String, String>,
    @JvmField val notModified: Boolean
)
