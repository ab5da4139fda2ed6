/*
 * Holds a cursor plus next and previous flags, and toString labels them PageInfo.
 */
package app.graphql.adapters2

data class FullPageInfo(
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean
) {
  override fun toString(): String =
    "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
}
