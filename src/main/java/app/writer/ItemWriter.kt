/*
 * Stores command items by owner and keeps a separate readiness flag per owner; both maps keep
 * first-insertion order.
 */
package app.writer

import app.model.CommandItem
import app.model.CommandOperation
import app.model.ItemRemoval
import org.json.JSONObject

/** Options of an added item, as its JSON gives them. */
class ItemOptions(val json: JSONObject)

/**
 * Holds the items the sync commands write, by owner, and whether each owner's item is ready.
 */
class ItemWriter {
    val items = LinkedHashMap<Any?, CommandItem>()
    val ready = LinkedHashMap<Any?, Boolean>()

    fun write(operation: CommandOperation) {
        // Adding for an existing owner replaces its item, removal looks up the jobId key, and
        // other operation kinds are ignored.
        when (operation) {
            is CommandItem -> items[operation.owner] = operation
            is ItemRemoval -> items.remove(operation.jobId)
        }
    }

    fun update(owner: Any?, ready: Boolean) {
        this.ready[owner] = ready
    }
}
