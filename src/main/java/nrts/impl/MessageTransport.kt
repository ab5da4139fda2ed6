/*
 * Holds at most one WebSocket at a time. open builds it under the object's lock, and the listener
 * clears the field when the server closes the socket or it fails. That lets a later open connect
 * again. drop clears the field only while it still holds that same socket, so a stale callback
 * cannot clear a newer one.
 */
package nrts.impl

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The push channel: a WebSocket to the real-time endpoint setting ([endpoint], or the system
 * property nfgsdk.nrts.url). open() connects it and hands each text the server pushes to the
 * receiver; send() sends a text on it (queued until it is open). With no endpoint set there is no
 * channel and sent texts go nowhere.
 */
class MessageTransport {
    @Volatile
    private var socket: WebSocket? = null

    fun open(receiver: (String) -> Unit) {
        // Checked before taking the lock, so with no endpoint open returns at once and holds
        // nothing.
        val url = endpoint ?: System.getProperty(ENDPOINT_PROPERTY) ?: return
        synchronized(this) {
            // A second open while a socket exists does nothing, and the new receiver is ignored.
            if (socket != null) return
            socket = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) = receiver(text)

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    drop(webSocket)
                    // Answers the server's close with the normal-closure code to finish the
                    // closing handshake.
                    webSocket.close(1000, null)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
            })
        }
    }

    fun send(text: String) {
        // Before any open, or after a drop, the text is discarded silently.
        socket?.send(text)
    }

    private fun drop(webSocket: WebSocket) = synchronized(this) {
        if (socket === webSocket) socket = null
    }

    companion object {
        const val ENDPOINT_PROPERTY = "nfgsdk.nrts.url"

        /** The real-time endpoint, as GraphQLMSLVolleyRequest.endpoint is the GraphQL one. */
        @JvmStatic
        @Volatile
        var endpoint: String? = null
    }
}
