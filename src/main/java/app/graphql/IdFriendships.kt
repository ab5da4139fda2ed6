/*
 * A player id with its non-null list of CreatedPlayer friendships.
 */
package app.graphql

data class IdFriendships(
  val id: String,
  val friendships: List<CreatedPlayer>,
)
