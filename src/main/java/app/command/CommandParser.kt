/*
 * Picks the command that will handle a raw JSON payload, or returns null when none applies. A
 * marker field must first equal a fixed value. The type field is then tested in this order:
 * TypeChecker, then a feature flag together with UpdateTypeChecker, then UpdateTypeChecker alone.
 */
package app.command

import app.error.ErrorHandler
import app.error.ErrorReporter
import app.queue.Store
import app.social.SocialNrtsSubscriptionHandler
import org.json.JSONObject

class CommandParser(
    val store: Store,
    errorReporter: ErrorReporter,
) {
    val callback: ErrorHandler = errorReporter

    companion object {
        private val logger = ParserLogTag.instance
    }

    /**
     * JSONObject throws JSONException on malformed text rather than returning null.
     */
    fun parse(payload: String): AsyncImageScopeUpdate? {
        val json = JSONObject(payload)

        if (json.optString(UpdateTask.decrypt(string = "")) != UpdateTask.decrypt(string = "")) {
            return null
        }

        val t = json.optString(UpdateTask.decrypt(string = ""))

        if (TypeChecker.instance.matchesType(type = t)) {
            // UpdateTask receives the raw payload string, not the parsed object.
            return UpdateTask(
                repository = store,
                entryKey = payload,
            )
        }

        // With the flag on, any type other than the update type becomes AddItemsCommand; with the
        // flag off, such a type falls through to null.
        if (SocialNrtsSubscriptionHandler.enabled.check() && !UpdateTypeChecker.instance.matchesUpdateType(updateType = t)) {
            return AddItemsCommand(
                store = store,
                callback = callback,
                json = json,
            )
        }

        if (UpdateTypeChecker.instance.matchesUpdateType(updateType = t)) {
            return UpdateItemsCommand(
                store = store,
                callback = callback,
                json = json,
            )
        }

        return null
    }
}
