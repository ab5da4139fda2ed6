/*
 * Holds paging state for forward-only paging, and toString labels it PageInfo.
 */
package app.graphql.adapters2

data class ForwardPageInfo(
  val hasNextPage: Boolean,
  val endCursor: String?
) {
  override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
}
