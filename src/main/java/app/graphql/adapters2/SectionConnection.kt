/*
 * Holds a count, a nullable list of edges and page info, and toString labels them Sections.
 */
package app.graphql.adapters2

data class SectionConnection(
  val totalCount: Int,
  val edges: List<SectionEdge>?,
  val pageInfo: PageInfo2
) {
  override fun toString(): String = "Sections(totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"
}
