/*
 * Applies a JSON command payload, passed in as the constructor string, to queued requests. execute
 * decodes the payload. Under the queue's lock, it removes the snapshot keyed by the payload's
 * scope and copies each payload item's tag onto the snapshot's items by position. Afterwards,
 * outside the lock, it looks up each tagged item's request through the batcher and hands that
 * item's ready flag to the transport's writer. The repository must be a RequestBatcher and its
 * transport an ItemWriter, or the casts throw. decrypt supplies the task name and the log text.
 */
package app.command

import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlinx.serialization.json.Json
import m3.ItemWriter
import app.queue.Cache2
import app.queue.QueuedRequest
import app.queue.RequestBatcher
import app.queue.Store
import p2.ErrorDetails
import p3.ErrorReporter

internal class UpdateTask(private val repository: Store, private val entryKey: String) :
    Task {
    override val name: String
        get() = decrypt("ீஇẍ௫ࡂ ೠڮ૥᠖")

    override fun execute() {
        val entry = Json.decodeFromString(CommandPayload.serializer(), entryKey)

        //copy the received tags onto the requests of the matching snapshot
        //then pass each tagged item's ready flag on to the writer for its request
        val batcher = repository as RequestBatcher
        with(batcher.queue) {
            synchronized(this) {
                Log.debug(Cache2.logger.logTag, "${decrypt("౱஬")}${entry.scope}")
                // Removal happens before the id check, so a snapshot whose id differs from the
                // scope is still dropped.
                val snapshot = snapshots.remove(entry.scope)
                if (snapshot != null && snapshot.id == entry.scope) {
                    Log.debug(Cache2.logger.logTag, decrypt("࠾ࡐିࠃ੔Γ்ࠂۙ୎௪ࡏஷ"))
                    // on a size mismatch only the common part is applied
                    val count = if (entry.items.size == pending.size) {
                        entry.items.size
                    } else if (entry.items.size > pending.size) {
                        Log.error(ErrorReporter.logger.logTag, decrypt("منஉయछ܀଱ೱࠖ"))
                        ErrorReporter.reporter.report(
                            ErrorType.internalServer,
                            decrypt("̴࣌ࣞ᠊") + entry.items.size + decrypt("ධജ") + pending.size,
                            ErrorDetails(StatusCode.INTERNAL_ERROR),
                            false
                        )
                        pending.size
                    } else {
                        Log.error(ErrorReporter.logger.logTag, decrypt("منஉயछ܀଱ೱࠖ"))
                        ErrorReporter.reporter.report(
                            ErrorType.internalServer,
                            decrypt("̴࣌ࣞ᠊") + entry.items.size + decrypt("ධജ") + pending.size,
                            ErrorDetails(StatusCode.INTERNAL_ERROR),
                            false
                        )
                        entry.items.size
                    }
                    // Tags are matched by index, so item i of the payload labels item i of the
                    // snapshot.
                    repeat(count) { index ->
                        Log.debug(
                            Cache2.logger.logTag,
                            "${decrypt("ḴѼˉ ೯щ௤͓̼Ž")}${entry.items[index].ready}${decrypt("̈ݭசிअ᠛؈")}${entry.items[index].tag}${decrypt("͖ౝகோ७ஔԆ")}$index "
                        )
                        (snapshot.items[index] as QueuedRequest).tag =
                            entry.items[index].tag
                    }
                }
            }
        }
        // This pass runs even when no snapshot matched, and tags the batcher cannot resolve to a
        // request are skipped.
        entry.items.forEach { clientCacheRequestMessage ->
            clientCacheRequestMessage.tag?.let { tag ->
                val request = batcher.findRequest(tag)
                request?.run {
                    val t = batcher.transport
                    (t as ItemWriter).update(owner, clientCacheRequestMessage.ready)
                }
            }
        }
    }

    companion object {
        /**
         * Shared lookup table, built on the first decrypt call and reused by every later call.
         */
        var table: CharArray? = null

        fun decrypt(string: String): String {
            val s = string
            var table = table
            if (table == null) {
                table = CharArray(Short.MAX_VALUE.toInt())
                UpdateTask.table = table
                var d = 3
                for (i in 0 until Short.MAX_VALUE.toInt()) {
                    // Both operands are non-negative, so each table entry stays between 0 and 62.
                    d = (d + (d xor i) + 83) % 63
                    table[i] = d.toChar()
                }
            }
            val chars = CharArray(s.length)
            val input = s.toCharArray()
            var index = 0
            while (index < s.length) {
                // Each character is XORed with the table entry at its position, so applying
                // decrypt twice returns the input.
                chars[index] = (input[index].code.xor(table[index].code)).toChar()
                index++
            }
            return String(chars)
        }
    }
}
