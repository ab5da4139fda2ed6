/*
 * Bridges the request's callbacks to a suspending caller: the first callback completes a deferred
 * response, which await returns or rethrows.
 */
package callback

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpResponse
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import kotlinx.coroutines.CompletableDeferred
import okio.BufferedSource
import java.io.IOException

/** Turns the request's callback into the HTTP response the caller awaits. */
class VolleyCallbackImpl : NetflixApolloMslVolleyRequest.ResponseCallback {
    private val response = CompletableDeferred<HttpResponse>()

    override fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?) {
        val builder = HttpResponse.Builder(statusCode).headers(headers)
        bodySource?.let { builder.body(it) }
        // The deferred completes only once; a later onResponse or onError is ignored.
        response.complete(builder.build())
    }

    override fun onError(ex: IOException?) {
        // A null exception becomes a fresh IOException, so await still throws.
        response.completeExceptionally(ex ?: IOException())
    }

    suspend fun await(): HttpResponse = response.await()
}
