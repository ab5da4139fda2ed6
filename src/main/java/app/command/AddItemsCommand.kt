/*
 * Turns one JSON message into item writes: each entry of an array field becomes a CommandItem
 * keyed by its override value or job id. The entries are handed to the store's ItemWriter only
 * after the whole array has been read. When the array is absent, the raw JSON is logged and passed
 * to the ErrorReporter instead, and nothing is written.
 */
package app.command

import app.error.ErrorHandler
import app.error.ErrorReporter
import app.model.CommandItem
import app.model.CommandOperation
import app.model.ItemData
import app.model.ItemKey
import app.queue.RequestBatcher
import app.queue.Store
import app.writer.ItemOptions
import app.writer.ItemWriter
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * store must be a RequestBatcher and callback an ErrorReporter, or the casts in execute throw
 * ClassCastException.
 */
class AddItemsCommand(
    val store: Store,
    val callback: ErrorHandler,
    val json: JSONObject,
) : AsyncImageScopeUpdate {

    companion object {
        val logger = BatchLogTag.instance
    }

    override val name get() = UpdateTask.decrypt(string = "")

    override fun execute() {
        val items = json.optJSONArray(UpdateTask.decrypt(string = ""))
        val commands = mutableListOf<CommandOperation>()

        if (items != null) {
            for (i in 0 until items.length()) {
                val itemObj = items.getJSONObject(i)
                // getString and getJSONObject throw JSONException when a key is missing, and
                // writes happen only after the loop, so one bad entry means no entry is written.
                val jobId = itemObj.getString(UpdateTask.decrypt(string = ""))
                val file = itemObj.getJSONObject(UpdateTask.decrypt(string = ""))
                // A missing timestamp reads as 0, and a missing override reads as null, which lets
                // the key fall back to jobId.
                val timestamp = file.optLong(UpdateTask.decrypt(string = ""), 0)
                val ovrd = file.optString(UpdateTask.decrypt(string = ""), null)

                val data = ItemData(
                    file = file,
                )

                // The key prefers the override value, the item id prefers the job id
                val key = ItemKey(
                    owner = ovrd ?: jobId,
                    options = ItemOptions(
                        json = file,
                    ),
                )

                val item = CommandItem(
                    id = jobId ?: ovrd,
                    timestamp = timestamp,
                    data = data,
                    owner = key,
                )

                commands.add(item)
            }

            val batcher = store as RequestBatcher
            for (command in commands) {
                (batcher.writer as ItemWriter).write(command)
            }
        } else {
            Log.c(logger.getLogTag(), UpdateTask.decrypt(string = ""))
            (callback as ErrorReporter).handle(json.toString())
        }
    }
}
