/*
 * Holds a fullHandle string that may be null.
 */
package app.graphql

data class FullHandle(
  val fullHandle: String?,
)
