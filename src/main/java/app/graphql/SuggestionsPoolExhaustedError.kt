/*
 * Holds a required message; toString labels it OnNGPPlayer_HandleSuggestionsPoolExhaustedError.
 */
package app.graphql

data class SuggestionsPoolExhaustedError(
  val message: String
) {
  override fun toString(): String =
      "OnNGPPlayer_HandleSuggestionsPoolExhaustedError(message=$message)"
}
