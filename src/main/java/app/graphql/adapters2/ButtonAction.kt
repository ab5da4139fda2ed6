/*
 * Press action with its type name and a required GameActions payload.
 */
package app.graphql.adapters2

data class ButtonAction(
  val typename: String,
  val gameActions: GameActions,
)
