/*
 * Pairs a __typename string with a required OnNGPCurrentPlayer; toString labels it
 * NgpCurrentPlayer.
 */
package app.graphql

data class CurrentPlayer(
  val __typename: String,
  val onNGPCurrentPlayer: OnNGPCurrentPlayer
) {
  override fun toString(): String =
      "NgpCurrentPlayer(__typename=$__typename, onNGPCurrentPlayer=$onNGPCurrentPlayer)"
}
