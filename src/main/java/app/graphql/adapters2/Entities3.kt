/*
 * Paged result: a total count, a nullable edge list and forward page info.
 */
package app.graphql.adapters2

data class Entities3(
  val totalCount: Int,
  val edges: List<Edge3>?,
  val pageInfo: ForwardPageInfo,
)
