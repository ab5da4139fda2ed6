/*
 * One shared GraphQLOperation that checks a type string against a fixed update type;
 * UpdateItemsCommand also uses it as its logger.
 */
package app.command

import app.operation.GraphQLOperation

class UpdateTypeChecker private constructor() : GraphQLOperation(
    logTag = UpdateTask.decrypt(string = "")
) {
    companion object {
        val instance = UpdateTypeChecker()
        private val updateType = UpdateTask.decrypt(string = "")
    }

    /**
     * CommandParser uses this exact match both to choose UpdateItemsCommand and to exclude
     * AddItemsCommand.
     */
    fun matchesUpdateType(updateType: String): Boolean {
        return updateType == UpdateTypeChecker.updateType
    }
}
