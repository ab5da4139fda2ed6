/*
 * Cover press action with a type name and required GameActions; it has the same shape as
 * ButtonAction.
 */
package app.graphql.adapters2

data class Cover(
  val typename: String,
  val gameActions: GameActions,
)
