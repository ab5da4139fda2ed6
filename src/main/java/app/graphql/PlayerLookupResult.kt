/*
 * Lookup result: a typename with three nullable per-type views.
 */
package app.graphql

data class PlayerLookupResult(
  val __typename: String,
  val onNgpPlayer3: OnNgpPlayer3?,
  val playerNotFoundError: PlayerNotFoundError?,
  val playerDescriptionData: PlayerDescriptionData?,
)
