/*
 * Paging state: required next and previous flags, and optional start and end cursors.
 */
package app.graphql.adapters2

data class ConnectionInfo(
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
  val startCursor: String?,
  val endCursor: String?,
)
