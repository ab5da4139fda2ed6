/*
 * A typename with the IdFriendships that CurrentPlayerData3 returns.
 */
package app.graphql

data class CurrentPlayer5(
  val typename: String,
  val idFriendships: IdFriendships,
)
