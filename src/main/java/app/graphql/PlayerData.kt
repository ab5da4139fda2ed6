/*
 * A typename paired with the non-null PlayerFields fragment.
 */
package app.graphql

import app.graphql.adapters2.PlayerFields

data class PlayerData(
  val typename: String,
  val playerFields: PlayerFields,
)
