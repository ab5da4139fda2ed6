// Stand-in for the games backend's real-time channel (the server side of the SDK's push channel,
// nrts.impl.MessageTransport): a WebSocket endpoint on 127.0.0.1 (any free port). Once a client's
// socket is open (with the SDK's handler, that is its subscription) it pushes the data file's
// "realtime" events in order, each as one text {"topic": ..., "message": {...}}, handing each to
// onPush first; it records the texts clients send (received).
package gameserver

import kotlinx.serialization.json.JsonObject
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class RealtimeChannel(private val events: List<JsonObject>, private val onPush: (JsonObject) -> Unit) : AutoCloseable {
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val sockets = CopyOnWriteArrayList<Socket>()

    /** The texts clients sent, in the order they came. */
    val received = CopyOnWriteArrayList<String>()

    val url: String get() = "ws://127.0.0.1:${server.localPort}/nrts"

    fun start(): RealtimeChannel = apply {
        thread(isDaemon = true, name = "realtime-channel") {
            while (true) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                sockets.add(socket)
                thread(isDaemon = true) { socket.use { runCatching { serve(it) } } }
            }
        }
    }

    override fun close() {
        server.close()
        sockets.forEach { it.close() }
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream().buffered())
        val output = socket.getOutputStream()
        // The opening handshake (RFC 6455): the key is answered with its SHA-1 digest
        val headers = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val key = headers.first { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }.substringAfter(':').trim()
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray()))
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        events.forEach { event ->
            onPush(event)
            write(output, TEXT, JsonObject(event - "operations").toString().toByteArray())
        }
        // The client's frames, masked: texts are recorded, a ping is answered, a close ends it
        while (true) {
            val head = input.readUnsignedByte()
            val second = input.readUnsignedByte()
            val length = when (val short = second and 0x7f) {
                126 -> input.readUnsignedShort().toLong()
                127 -> input.readLong()
                else -> short.toLong()
            }
            val mask = ByteArray(4).also { if (second and 0x80 != 0) input.readFully(it) }
            val payload = ByteArray(length.toInt()).also { input.readFully(it) }
            for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (head and 0x0f) {
                TEXT -> received.add(payload.toString(Charsets.UTF_8))
                PING -> write(output, PONG, payload)
                CLOSE -> return write(output, CLOSE, payload)
            }
        }
    }

    private fun readLine(input: DataInputStream): String? {
        val line = StringBuilder()
        while (true) {
            when (val c = input.read()) {
                -1 -> return null
                '\n'.code -> return line.toString().trimEnd('\r')
                else -> line.append(c.toChar())
            }
        }
    }

    // One unmasked frame from the server
    @Synchronized
    private fun write(output: OutputStream, opcode: Int, payload: ByteArray) {
        output.write(0x80 or opcode)
        when {
            payload.size < 126 -> output.write(payload.size)
            payload.size < 65536 -> output.write(byteArrayOf(126.toByte(), (payload.size shr 8).toByte(), payload.size.toByte()))
            else -> output.write(byteArrayOf(127) + ByteArray(4) + byteArrayOf((payload.size shr 24).toByte(), (payload.size shr 16).toByte(), (payload.size shr 8).toByte(), payload.size.toByte()))
        }
        output.write(payload)
        output.flush()
    }

    private companion object {
        const val GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        const val TEXT = 1
        const val CLOSE = 8
        const val PING = 9
        const val PONG = 10
    }
}
