/*
 * Sends one GraphQL operation through the Volley request queue and turns the reply into an
 * ApolloResponse. execute builds an ApolloRequest and composes it into an HTTP request for the MSL
 * GraphQL endpoint. It then queues that request with a fresh callback, suspends until the callback
 * yields a body, and parses the body with the operation's adapter. executeQuery only narrows the
 * type to queries.
 */
package com.netflix.nfgsdk.internal.graphql.api

import callback.VolleyCallbackImpl
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.volley.RequestQueue
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import java.util.UUID

/**
 * Runs the games GraphQL operations: each goes out as a persisted operation (its id, no
 * document) through the request queue, and the answer is parsed by the operation's adapter.
 */
class GraphQLRepository(private val queue: RequestQueue) {

    suspend fun <D : Operation.Data> execute(operation: Operation<D>, requestUuid: String? = null): ApolloResponse<D> {
        // A caller's requestUuid must be a well-formed UUID string, or UUID.fromString throws
        // IllegalArgumentException before anything is queued; with none, a random UUID is used.
        val uuid = requestUuid?.let { UUID.fromString(it) } ?: UUID.randomUUID()
        val request = ApolloRequest.Builder(operation)
            .requestUuid(uuid)
            .sendApqExtensions(true)
            .sendDocument(false)
            .build()
        val httpRequest = DefaultHttpRequestComposer(GraphQLMSLVolleyRequest.endpoint.orEmpty()).compose(request)
        val callback = VolleyCallbackImpl()
        queue.add(NetflixApolloMslVolleyRequest(httpRequest, callback))
        // An answer that did not arrive is an ApolloNetworkException, as Apollo's transport reports one.
        val body = try {
            callback.await().body ?: throw IOException("empty response to ${operation.name()}")
        } catch (e: IOException) {
            throw ApolloNetworkException(e.message, e)
        }
        // The parsed response is given the same UUID as the request, so callers can match the two.
        return operation.parseJsonResponse(BufferedSourceJsonReader(body)).newBuilder().requestUuid(uuid).build()
    }

    suspend fun <D : Query.Data> executeQuery(query: Query<D>, requestUuid: String? = null): ApolloResponse<D> =
        execute(query, requestUuid)
}
