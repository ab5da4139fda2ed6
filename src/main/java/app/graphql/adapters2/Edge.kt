/*
 * Connection edge: a required cursor string and an optional CarouselSectionNode node.
 */
package app.graphql.adapters2

data class Edge(
  val cursor: String,
  val node: CarouselSectionNode?,
)
