// Stand-in for the MSL Volley request base (the maker's library, not served): a POST of the
// request's JSON to the GraphQL endpoint, plain (no MSL wrapping, no crypto). The endpoint is a
// setting: the system property "nfgsdk.graphql.url", or `endpoint` set by the start or a test.
package com.netflix.mediaclient.service.msl.volley

import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import msl.ErrorDetails

abstract class GraphQLMSLVolleyRequest : Request<String>(Method.POST, null) {
    private val requestHeaders = HashMap<String, String>()

    fun getRequestHeaders(): MutableMap<String, String> = requestHeaders

    abstract fun getRequestJson(): String
    abstract fun readRequestBody(): String
    abstract fun requestsUserTokens(): Boolean
    abstract fun getResponseTag(): Any
    abstract fun prepare()
    abstract fun onSuccess(response: Any)
    abstract fun onFailure(errorDetails: ErrorDetails)
    abstract fun parseResponse(response: String, headers: Map<String, String>): String

    override fun getUrl(): String = endpoint ?: throw IllegalStateException("no GraphQL endpoint set ($ENDPOINT_PROPERTY)")

    override fun getHeaders(): Map<String, String> = requestHeaders

    override fun getBodyContentType(): String = "application/json; charset=UTF-8"

    override fun getBody(): ByteArray {
        prepare()
        return getRequestJson().toByteArray(Charsets.UTF_8)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> =
        Response.success(parseResponse(String(response.data ?: ByteArray(0), Charsets.UTF_8), response.headers))

    override fun deliverResponse(response: String) {
        onSuccess(response)
    }

    override fun deliverError(error: VolleyError) {
        onFailure(ErrorDetails(error.networkResponse?.statusCode ?: -1, error.message ?: error.cause?.toString()))
    }

    companion object {
        const val ENDPOINT_PROPERTY = "nfgsdk.graphql.url"

        @JvmStatic
        var endpoint: String? = null
            get() = field ?: System.getProperty(ENDPOINT_PROPERTY)
    }
}
