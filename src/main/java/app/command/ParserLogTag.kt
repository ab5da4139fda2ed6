/*
 * One shared GraphQLOperation carrying a log tag, kept by CommandParser as its logger.
 */
package app.command

import app.operation.GraphQLOperation

class ParserLogTag private constructor() : GraphQLOperation(
    logTag = UpdateTask.decrypt(string = "")
) {
    companion object {
        val instance = ParserLogTag()
    }
}
