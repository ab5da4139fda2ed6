package com.netflix.nfgsdk.internal.graphql.impl.request

import app.net.http.HttpConnection
import app.net.http.LoggingDispatcherFactory
import app.network.stack.NetworkStack
import callback.VolleyCallbackImpl
import com.apollographql.apollo3.api.http.ByteStringHttpBody
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.http.HttpRequest
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.mediaclient.net.WrappedVolleyIOException
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import gameserver.GamesServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class GraphQLTransportTest {
    private val server = GamesServer.fromSetting().start()
    private val queue = RequestQueue(null, BasicNetwork(NetworkStack()), 1, ExecutorDelivery { it.run() }, LoggingDispatcherFactory())
        .apply { start() }

    @After
    fun stop() {
        queue.stop()
        server.close()
        GraphQLMSLVolleyRequest.endpoint = null
    }

    private fun send(body: String, vararg headers: Pair<String, String>): VolleyCallbackImpl {
        val request = HttpRequest.Builder(HttpMethod.Post, server.graphqlUrl)
            .body(ByteStringHttpBody("application/json", body))
            .apply { headers.forEach { addHeader(it.first, it.second) } }
            .build()
        return VolleyCallbackImpl().also { queue.add(NetflixApolloMslVolleyRequest(request, it)) }
    }

    // A persisted operation goes out through the queue and HttpConnection; the server finds it
    // by id and the callback gets its response.
    @Test
    fun persistedOperationRoundTrip() {
        GraphQLMSLVolleyRequest.endpoint = server.graphqlUrl
        val callback = send(
            """{"operationName":"LeaderboardInfo","variables":{"leaderboardName":"weekly-high-score"},""" +
                """"extensions":{"persistedQuery":{"version":1,"sha256Hash":"c122145d-818d-4a4d-953b-cbad4b69748c"}}}"""
        )
        val response = runBlocking { callback.await() }
        assertEquals(200, response.statusCode)
        assertTrue(response.body!!.readUtf8().contains("\"totalPlayerEntries\":42"))
        assertEquals("weekly-high-score", server.calls.single().variables["leaderboardName"].toString().trim('"'))
    }

    // An HTTP error status reaches the callback as an IOException carrying the status code.
    @Test
    fun httpErrorReachesTheCallbackWithItsStatus() {
        GraphQLMSLVolleyRequest.endpoint = server.graphqlUrl.replace("/graphql", "/missing")
        val error = runCatching { runBlocking { send("{}").await() } }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals(404, generateSequence(error) { it.cause }.filterIsInstance<StatusCodeError>().first().statusCode)
    }

    // A response stream that met an HTTP error status carries the error's body; closing a
    // stream closes the connection's response.
    @Test
    fun responseStreamCarriesTheErrorBodyAndCloses() {
        val failed = HttpConnection(server.graphqlUrl.replace("/graphql", "/missing"), null, null)
        val error = (runCatching { failed.openStream().read() }.exceptionOrNull() as WrappedVolleyIOException).error
        assertEquals(404, error.networkResponse!!.statusCode)
        assertTrue(String(error.networkResponse!!.data!!).contains("Not Found"))
        val answered = HttpConnection(server.graphqlUrl, null, null)
        answered.openStream().use { it.read() }
        assertTrue(runCatching { answered.responseStream.read() }.exceptionOrNull() is IOException)
    }

    @Test
    fun onlyAnExactTrueHeaderAsksForUserTokens() {
        assertTrue(NetflixApolloMslVolleyRequest.isInternalRequest(listOf(HttpHeader("X-Netflix-Internal-Request-User-Tokens", "TRUE"))))
        assertFalse(NetflixApolloMslVolleyRequest.isInternalRequest(listOf(HttpHeader("x-netflix-internal-request-user-tokens", "true"))))
        assertFalse(NetflixApolloMslVolleyRequest.isInternalRequest(emptyList()))
    }
}
