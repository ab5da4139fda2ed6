/*
 * Holds two pagination cursors, either of which may be null, plus flags saying whether more pages
 * exist in each direction.
 */
package app.graphql.adapters2

data class PageInfo2 (
  val startCursor: String?,
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean
) {
  override fun toString(): String =
      "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
}
