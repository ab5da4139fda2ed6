// Stand-in for the games GraphQL backend (a game's server, not part of the SDK): a small HTTP
// server on 127.0.0.1 that answers each persisted operation, found by its id, with the response
// its JSON data file holds for that operation, and records the variables each call sent.
// The data file is a setting: the system property "nfgsdk.server.data" (a file path), else the
// classpath resource gameserver/operations.json (the file beside this one). Its shape:
//   { "operations": { "<operation id>": { "name": "...", "response": { "data": { ... } } } },
//     "license": [ reply, ... ] }
// The license endpoint (/msl) answers the message layer's requests with the "license" replies
// in turn (the last one again once all were sent) and records each request.
// The real-time channel (RealtimeChannel, at nrtsUrl) pushes the file's "realtime" events
//   [ { "topic": "...", "message": { ... }, "operations": { "<operation id>": { ... } } } ];
// once an event is pushed, its "operations" entries answer in place of the file's.
// /images/NAME serves the placeholder images beside this file (gameserver/images: one solid colour
// each); the data file names them as http://games-server/images/NAME, which the answers give with
// the server's own address.
package gameserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class GamesServer(data: String) : AutoCloseable {
    /** One call the server was sent: the operation's id and name and the variables. */
    data class Call(val id: String?, val operationName: String?, val variables: JsonObject)

    private val root = Json.parseToJsonElement(data).jsonObject
    private val operations: JsonObject = root["operations"]?.jsonObject ?: JsonObject(emptyMap())
    private val licenseReplies = (root["license"] as? JsonArray).orEmpty()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val pushed = java.util.concurrent.ConcurrentHashMap<String, JsonElement>()
    private val realtime = RealtimeChannel((root["realtime"] as? JsonArray).orEmpty().map { it.jsonObject }) { event ->
        (event["operations"] as? JsonObject)?.let(pushed::putAll)
    }

    /** The calls in the order they came. */
    val calls = CopyOnWriteArrayList<Call>()

    /** The license requests in the order they came. */
    val licenseRequests = CopyOnWriteArrayList<JsonObject>()

    /** The GraphQL endpoint the app's setting points at. */
    val graphqlUrl: String get() = "http://127.0.0.1:${server.address.port}/graphql"

    /** The license endpoint the message layer's setting points at. */
    val mslUrl: String get() = "http://127.0.0.1:${server.address.port}/msl"

    /** The real-time endpoint the push channel's setting points at. */
    val nrtsUrl: String get() = realtime.url

    init {
        server.createContext("/graphql") { exchange -> exchange.use { answer(it) } }
        server.createContext("/msl") { exchange -> exchange.use { answerLicense(it) } }
        server.createContext("/images/") { exchange -> exchange.use { answerImage(it) } }
    }

    fun start(): GamesServer = apply {
        server.start()
        realtime.start()
    }

    override fun close() {
        server.stop(0)
        realtime.close()
    }

    private fun answer(exchange: HttpExchange) {
        val request = readRequest(exchange)
        val id = (request["extensions"] as? JsonObject)?.get("persistedQuery")?.let { (it as? JsonObject)?.get("sha256Hash") }?.text()
            ?: request["id"]?.text()
            ?: exchange.requestHeaders.getFirst("X-APOLLO-OPERATION-ID")
        val name = request["operationName"]?.text() ?: exchange.requestHeaders.getFirst("X-APOLLO-OPERATION-NAME")
        calls.add(Call(id, name, request["variables"] as? JsonObject ?: JsonObject(emptyMap())))
        val reply = id?.let { ((pushed[it] ?: operations[it]) as? JsonObject)?.get("response") }
            ?: buildJsonObject {
                put("errors", buildJsonArray {
                    add(buildJsonObject {
                        put("message", JsonPrimitive("PersistedQueryNotFound"))
                        put("extensions", buildJsonObject { put("id", id?.let(::JsonPrimitive) ?: JsonNull) })
                    })
                })
            }
        send(exchange, reply)
    }

    private fun answerLicense(exchange: HttpExchange) {
        val request = readRequest(exchange)
        val index = synchronized(licenseRequests) {
            licenseRequests.add(request)
            licenseRequests.size - 1
        }
        send(exchange, licenseReplies.getOrNull(minOf(index, licenseReplies.size - 1)) ?: JsonObject(emptyMap()))
    }

    private fun answerImage(exchange: HttpExchange) {
        val name = exchange.requestURI.path.substringAfterLast('/')
        val bytes = GamesServer::class.java.classLoader.getResourceAsStream("gameserver/images/$name")?.use { it.readBytes() }
        if (bytes == null) return exchange.sendResponseHeaders(404, -1)
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The request body as a JSON object; an empty object when it is not one. */
    private fun readRequest(exchange: HttpExchange): JsonObject {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return runCatching { Json.parseToJsonElement(body).jsonObject }.getOrElse { JsonObject(emptyMap()) }
    }

    private fun send(exchange: HttpExchange, reply: JsonElement) {
        val bytes = reply.toString().replace(SELF, "http://127.0.0.1:${server.address.port}").toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun JsonElement.text(): String? = (this as? JsonPrimitive)?.takeIf { it.isString }?.content

    companion object {
        const val DATA_PROPERTY = "nfgsdk.server.data"
        const val DATA_RESOURCE = "gameserver/operations.json"
        private const val SELF = "http://games-server"

        /** A server over the data file the setting names (not started). */
        @JvmStatic
        fun fromSetting(): GamesServer {
            val path = System.getProperty(DATA_PROPERTY)
            val data = if (!path.isNullOrEmpty()) File(path).readText()
            else GamesServer::class.java.classLoader.getResourceAsStream(DATA_RESOURCE)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: throw IllegalStateException("no data file: set $DATA_PROPERTY or add $DATA_RESOURCE")
            return GamesServer(data)
        }
    }
}
