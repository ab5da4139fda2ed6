/*
 * Sends a message as JSON in an HTTP POST and turns the reply's payload into a MessageObject.
 * Along the way it checks the reply header: an error entry is thrown before anything else is read.
 * A keyx entry adds the handed-out key to the client's key store under the store's lock. send
 * resolves the endpoint first and fails with IllegalStateException when none is set.
 */
package mslrequest

import com.netflix.msl.MslErrorException
import com.netflix.msl.msg.ErrorHeader
import message.MessageObject
import mslclient.KeyEntry
import mslclient.MslClient
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends a request message and reads the reply: {"header": {...}, "payload": {...}}. A header
 * "error" {code, message} is thrown as MslErrorException; a header "keyx" {kid} stores the key
 * it hands out. The endpoint is a setting: the system property "nfgsdk.msl.url" or `endpoint`.
 */
class MslRequestSender(private val client: MslClient) {

    fun send(request: MessageObject, headers: List<Nothing>): MessageObject =
        sendTo(endpoint ?: throw IllegalStateException("no license endpoint set ($ENDPOINT_PROPERTY)"), request, headers)

    fun sendTo(url: String?, request: MessageObject, headers: List<Nothing>): MessageObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Connect and read each give up after five seconds with an IOException.
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(request.toString().toByteArray(Charsets.UTF_8)) }
        // A status of 400 or above makes inputStream throw, so an error body is never parsed here.
        val reply = JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
        val header = reply.optJSONObject("header")
        header?.optJSONObject("error")?.let {
            // A missing code reads as 0 and a missing message as an empty string.
            throw MslErrorException(ErrorHeader(it.optInt("code"), it.optString("message")))
        }
        header?.optJSONObject("keyx")?.let {
            val kid = it.getString("kid")
            // Synchronized on the key store itself; a kid already present is replaced by the new
            // entry.
            synchronized(client.keyStore) { client.keyStore.entriesByName[kid] = KeyEntry(kid) }
        }
        // A reply without a payload gives an empty MessageObject rather than failing.
        return MessageObject.fromJson(reply.optJSONObject("payload") ?: JSONObject())
    }

    companion object {
        const val ENDPOINT_PROPERTY = "nfgsdk.msl.url"

        /**
         * An assigned value wins; while it is null, each read falls back to the system property.
         */
        @JvmStatic
        var endpoint: String? = null
            get() = field ?: System.getProperty(ENDPOINT_PROPERTY)
    }
}
