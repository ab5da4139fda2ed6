/*
 * A player combined from four fragment views (player, presence, friendship and block fields), all
 * non-null, plus its __typename.
 */
package app.graphql

import app.graphql.adapters2.BlockFields
import app.graphql.adapters2.FriendshipFields
import app.graphql.adapters2.PlayerFields

data class Player2(
  val __typename: String,
  val playerFields: PlayerFields,
  val presenceFields: app.graphql.adapters2.PresenceFields,
  val friendshipFields: FriendshipFields,
  val blockFields: BlockFields,
)
