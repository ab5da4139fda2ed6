/*
 * A typename with nullable branches for success and for the self-block, duplicate-block and
 * blocked-player-not-found errors.
 */
package app.graphql

data class AddPlayerBlock(
  val __typename: String,
  val blockSuccess: AddPlayerBlockSuccess?,
  val selfPlayerBlockError: SelfBlockError?,
  val duplicatePlayerBlockError: DescriptionValue?,
  val playerToBeBlockedNotFoundError: PlayerToBeBlockedNotFoundError?,
)
