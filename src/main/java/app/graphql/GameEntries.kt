/*
 * A name with an optional FragmentWrapper of top entries.
 */
package app.graphql

data class GameEntries(
  val name: String,
  val topEntries: FragmentWrapper?,
)
