/*
 * Connection edge: a required cursor string and an optional Node, which EdgeAdapter2 parses.
 */
package app.graphql.adapters2

data class Edge2(
  val cursor: String,
  val node: Node?,
)
