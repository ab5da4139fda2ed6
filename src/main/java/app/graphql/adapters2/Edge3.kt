/*
 * Holds a cursor and an optional node; toString labels it Edge, not Edge3.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Edge3(
  val cursor: String,
  val node: AppIconEntityNode?,
) {
  override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
