/*
 * Models the changes a sync command hands the item writer; because CommandOperation is sealed, a
 * when over it need only cover CommandItem and ItemRemoval. ItemKey compares by owner and options.
 */
package app.model

import app.writer.ItemOptions
import org.json.JSONObject

/** A change a sync command hands the item writer. */
sealed interface CommandOperation

/** An item to store (or replace) under its owner key, stamped with the server's time. */
class CommandItem(val id: String?, private val timestamp: Long, val data: ItemData, val owner: Any?) : CommandOperation {
    fun getTimestamp(): Long = timestamp

    /**
     * Prints id, timestamp and owner only; the JSON data is always left out.
     */
    override fun toString(): String = "CommandItem(id=$id, timestamp=$timestamp, owner=$owner)"
}

/** The item stored under the request of jobId is dropped. */
class ItemRemoval(val jobId: String) : CommandOperation

/** An item's JSON body. */
class ItemData(val file: JSONObject)

/** The key of an added item: its owner and the options its JSON gives. */
data class ItemKey(val owner: String?, val options: ItemOptions)
