/*
 * Carries an Apollo HttpRequest over the MSL Volley request path. Construction copies the
 * request's headers and uses one header to decide whether user tokens are requested. The body is
 * read as UTF-8 and re-serialized as JSON for sending, and results go to an optional
 * ResponseCallback. Success is reported from parseResponse with status 200 and the raw body as a
 * BufferedSource, while failures arrive through onFailure wrapped in an IOException.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import callback.VolleyCallbackImpl
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import msl.ErrorDetails
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject
import app.net.http.ResponseTag
import java.io.IOException

class NetflixApolloMslVolleyRequest(
    @JvmField val request: HttpRequest,
    callback: VolleyCallbackImpl?
) : GraphQLMSLVolleyRequest() {
    /**
     * Assigning the VolleyCallbackImpl here requires it to be a ResponseCallback; when the
     * callback is null, results are dropped silently.
     */
    @JvmField
    val callback: ResponseCallback? = callback
    @JvmField
    val internalRequest: Boolean

    /**
     * Runs once per instance, and internalRequest is a val, so it must be set here from the
     * request's header list.
     */
    init {
        copyHeaders()
        internalRequest = isInternalRequest(request.headers)
    }

    fun copyHeaders() {
        // Headers are stored by name, so when the same name occurs twice, only the last value
        // remains.
        request.headers.forEach { this.getRequestHeaders()[it.name] = it.value }
    }

    override fun getRequestJson(): String {
        // Throws JSONException if the body is not a JSON object; otherwise the text is re-emitted
        // in compact form.
        return JSONObject(readRequestBody()).toString()
    }

    override fun readRequestBody(): String {
        val requestBody = request.body
        // A request without a body fails here with IllegalStateException.
        checkNotNull(requestBody) { "request.body() was null in NetflixApolloVolleyWebClientRequest" }
        val buffer = Buffer()
        // writeTo fills a fresh okio Buffer and readUtf8 drains it, so the body is serialized
        // again on every call.
        requestBody.writeTo(buffer)
        val bodyTxt: String = buffer.readUtf8()
        Log.e("nf_volley_apolloMslVolleyRequest", "Request body: $bodyTxt")
        return bodyTxt
    }

    override fun requestsUserTokens(): Boolean {
        return internalRequest
    }

    override fun onFailure(errorDetails: ErrorDetails) {
        // A null message falls back to text that carries the error code; for example, code 500
        // gives a message ending "with code 500".
        callback?.onError(
            IOException(
                StatusCodeError(
                    errorDetails.code,
                    if (errorDetails.message != null) {
                        errorDetails.message
                    } else {
                        "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${errorDetails.code}"
                    }
                )
            )
        )
    }

    override fun getResponseTag(): Any {
        return ResponseTag.DEFAULT
    }

    override fun prepare() {}

    override fun onSuccess(response: Any) {
        response as String
        // The callback is already notified while the response is parsed
    }

    override fun parseResponse(response: String, headers: Map<String, String>): String {
        Log.e("nf_volley_apolloMslVolleyRequest", "GraphQLResponse: $response")
        // Each map entry becomes one HttpHeader, so at most one value per name reaches the
        // callback.
        val responseHeaders = headers.map { (key, value) -> HttpHeader(key, value) }
        // The status is fixed at 200 whatever the server sent, and the body is handed over as a
        // new BufferedSource over the response string.
        callback?.onResponse(200, responseHeaders, response.toResponseBody().source())
        return response
    }

    interface ResponseCallback {
        fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?)
        fun onError(ex: IOException?)
    }

    companion object {
        @JvmStatic
        fun isInternalRequest(headers: List<HttpHeader>): Boolean {
            // Only the first header with exactly this name counts, and its value must equal "true"
            // ignoring case: "TRUE" gives true, while "1" or a missing header gives false.
            return headers.find { it.name == "X-Netflix-Internal-Request-User-Tokens" }?.value?.toBoolean() == true
        }

        @JvmField
        var keyTable: CharArray? = null

        // Decodes a string XOR-ed with a generated key table
        @JvmStatic
        fun jss_util_decryptString(key: String): String {
          // The table is built on the first call and then shared by every later call through
          // keyTable.
          if (keyTable == null) {
            var temporaryKey: Int = 3
            keyTable = CharArray(32767)
            for (i in 0 until 32767) {
                // The value starts at 3 and stays non-negative, so after % 63 each entry lies in
                // 0..62.
                temporaryKey = (temporaryKey + (temporaryKey xor i) + 15) % 63
                keyTable!![i] = temporaryKey.toChar()
            }
          }
          val decryptedString: CharArray = CharArray(key.length)
          val chars: CharArray = key.toCharArray()
          for (i in key.indices) {
            // Each output character is the input character XOR the table entry at the same index,
            // so applying the routine twice returns the input; keys longer than 32767 characters
            // run past the table and throw.
            decryptedString[i] += chars[i].code xor keyTable!![i].code
          }
          return String(decryptedString)
        }
    }
}
