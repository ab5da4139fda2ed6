/*
 * One shared GraphQLOperation that matches a type string against a fixed string from
 * UpdateTask.decrypt.
 */
package app.command

import app.operation.GraphQLOperation

class TypeChecker private constructor() : GraphQLOperation(
    logTag = UpdateTask.decrypt(string = "")
) {
    companion object {
        val instance = TypeChecker()
        private val type = UpdateTask.decrypt(string = "")
    }

    /**
     * The parameter shadows the companion field, hence the qualified TypeChecker.type.
     */
    fun matchesType(type: String): Boolean {
        return type == TypeChecker.type
    }
}
