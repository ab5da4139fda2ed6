/*
 * Applies updates from a JSON message to requests the store already tracks. Each array entry is
 * looked up by job id in the RequestBatcher. A known entry refreshes the request's timestamp and
 * queues a CommandItem, plus an ItemRemoval when its delete flag is set. An unknown entry is
 * logged and reported as an internal-server error. Queued commands go to the ItemWriter only after
 * the whole array is read, and a missing array sends the raw JSON to the ErrorReporter.
 */
package app.command

import app.error.ErrorHandler
import app.error.ErrorReporter
import app.error.model.ErrorDetails2
import app.model.CommandItem
import app.model.CommandOperation
import app.model.ItemData
import app.model.ItemRemoval
import app.queue.RequestBatcher
import app.queue.Store
import app.writer.ItemWriter
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import org.json.JSONObject

class UpdateItemsCommand(
    val store: Store,
    val callback: ErrorHandler,
    val json: JSONObject,
) : AsyncImageScopeUpdate {

    companion object {
        val logger = UpdateTypeChecker.instance
    }

    override val name get() = UpdateTask.decrypt(string = "")

    override fun execute() {
        val items = json.optJSONArray(UpdateTask.decrypt(string = ""))
        val commands = mutableListOf<CommandOperation>()

        if (items != null) {
            for (i in 0 until items.length()) {
                val itemObj = items.getJSONObject(i)
                // A missing key throws JSONException and ends the loop before any write, yet
                // timestamps already copied onto earlier requests stay changed.
                val jobId = itemObj.getString(UpdateTask.decrypt(string = ""))
                val file = itemObj.getJSONObject(UpdateTask.decrypt(string = ""))
                val timestamp = file.optLong(UpdateTask.decrypt(string = ""), 0)
                // An absent timestamp reads as 0 and an absent delete flag as false.
                val delete = file.optBoolean(UpdateTask.decrypt(string = ""), false)

                val requestItem = (store as RequestBatcher).findRequest(jobId)

                if (requestItem != null) {
                    val data = ItemData(
                        file = file,
                    )

                    val item = CommandItem(
                        id = jobId,
                        timestamp = timestamp,
                        data = data,
                        owner = requestItem.id,
                    )

                    val reporter = callback as ErrorReporter
                    Log.a(reporter.getLogTag(), UpdateTask.decrypt(string = "") + item)
                    // The tracked request's timestamp is changed here, while parsing, before the
                    // command is written.
                    requestItem.timestamp = item.getTimestamp()
                    commands.add(item)

                    // The removal is queued right after its update, so an entry with delete set
                    // yields two commands: the CommandItem first, then the ItemRemoval.
                    if (delete) {
                        val removal = ItemRemoval(
                            jobId = requestItem.id,
                        )

                        commands.add(removal)
                    }
                } else {
                    // Unknown request: log it and report an internal server error
                    val message = UpdateTask.decrypt(string = "") + jobId + '!'
                    Log.c(logger.getLogTag(), message)
                    Log.c(
                        ErrorReporter.logger.getLogTag(),
                        UpdateTask.decrypt(string = "") + jobId + UpdateTask.decrypt(string = "")
                    )

                    // An unknown job id adds nothing to commands; its error message is built from
                    // the job id.
                    val type = ErrorType.internalServer
                    val str = UpdateTask.decrypt(string = "") + jobId
                    val statusCode = StatusCode.INTERNAL_ERROR
                    val errorDetails2 = ErrorDetails2(
                        errorCode = statusCode,
                    )

                    ErrorReporter.errorLogger.report(type = type, jobId = str, errorDetails = errorDetails2, shouldThrow = false)
                }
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
