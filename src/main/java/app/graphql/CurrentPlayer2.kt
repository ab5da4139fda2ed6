/*
 * A typename with the current player's non-null BlockList.
 */
package app.graphql

data class CurrentPlayer2(
  val __typename: String,
  val blockList: BlockList,
)
