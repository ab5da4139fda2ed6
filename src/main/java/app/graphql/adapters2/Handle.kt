/*
 * Holds one optional handle string called fullHandle.
 */
package app.graphql.adapters2

data class Handle(
    val fullHandle: String?
)
