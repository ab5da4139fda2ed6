// Stand-in for the games backend's real-time channel (the server side of the SDK's push channel,
// nrts.impl.MessageTransport): a WebSocket endpoint on 127.0.0.1 (any free port), served by
// okhttp's MockWebServer. Once a client's socket is open (with the SDK's handler, that is its
// subscription) it pushes the data file's "realtime" events in order, each as one text
// {"topic": ..., "message": {...}}, handing each to onPush first.
package gameserver

import kotlinx.serialization.json.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class RealtimeChannel(private val events: List<JsonObject>, private val onPush: (JsonObject) -> Unit) : AutoCloseable {
    private val server = MockWebServer()

    val url: String get() = "ws://127.0.0.1:${server.port}/nrts"

    fun start(): RealtimeChannel = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) = events.forEach { event ->
                    onPush(event)
                    webSocket.send(JsonObject(event - "operations").toString())
                }
            })
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
    }

    override fun close() = server.shutdown()
}
