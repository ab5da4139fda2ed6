/*
 * Holds exactly one FriendshipStatus, which this type requires to be non-null.
 */
package app.graphql.adapters2

import app.graphql.types.FriendshipStatus

data class Friendship(
  val status: FriendshipStatus
)
