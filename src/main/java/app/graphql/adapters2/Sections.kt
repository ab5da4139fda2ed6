/*
 * Holds one page of a connection: a total count, an optional edge list and page info, with
 * equality and hashing over all three.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class Sections(
  val totalCount: Int,
  val edges: List<Edge>?,
  val pageInfo: PageInfo,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Sections) return false

    if (totalCount != other.totalCount) return false
    if (edges != other.edges) return false
    if (pageInfo != other.pageInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = totalCount.hashCode()
    // A null edges adds 0, and the 31 multiplier mixes the fields in order. For example,
    // totalCount 2 with null edges gives 31*2+0 = 62 before pageInfo is folded in.
    result = 31 * result + (edges?.hashCode() ?: 0)
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  override fun toString(): String {
    return "Sections(totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"
  }
}
