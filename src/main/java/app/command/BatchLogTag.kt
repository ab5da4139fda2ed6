/*
 * Holds one shared GraphQLOperation whose log tag AddItemsCommand logs under.
 */
package app.command

import app.operation.GraphQLOperation

class BatchLogTag private constructor() : GraphQLOperation(
    logTag = UpdateTask.decrypt(string = "")
) {
    companion object {
        val instance = BatchLogTag()
    }
}
