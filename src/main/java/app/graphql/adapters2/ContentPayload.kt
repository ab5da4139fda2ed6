/*
 * Paged result: a required total count, an optional edge list and a required FullPageInfo.
 */
package app.graphql.adapters2

data class ContentPayload(
  val totalCount: Int,
  val edges: List<CursorEdge>?,
  val pageInfo: FullPageInfo,
)
