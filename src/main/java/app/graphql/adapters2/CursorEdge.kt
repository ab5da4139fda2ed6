/*
 * Pairs a required cursor string with an optional node; it prints as Edge.
 */
package app.graphql.adapters2

data class CursorEdge(
    val cursor: String,
    val node: UIEntityNode?
) {
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
