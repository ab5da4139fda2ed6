/*
 * Wraps a single required Friendship value under the name friendship.
 */
package app.graphql.adapters2

data class FriendshipFields(
  val friendship: Friendship,
)
