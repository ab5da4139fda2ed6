/*
 * Result of a handle suggestion request: __typename names the returned type, and three fields that
 * may be null carry a suggested handle, a pool-exhausted error or a throttled error.
 */
package app.graphql

data class SuggestHandleResult(
    val __typename: String,
    val onNGPPlayer_SuggestedHandle: SuggestedHandle?,
    val onNGPPlayer_HandleSuggestionsPoolExhaustedError: SuggestionsPoolExhaustedError?,
    val onNGPPlayer_SuggestHandleThottledError: OnNGPPlayerSuggestHandleThrottledError?,
) {
    /**
     * Three strings are joined with + so every field is printed under the NgpPlayer_suggestHandle
     * label.
     */
    override fun toString(): String =
        "NgpPlayer_suggestHandle(__typename=$__typename, onNGPPlayer_SuggestedHandle=$onNGPPlayer_SuggestedHandle" +
            ", onNGPPlayer_HandleSuggestionsPoolExhaustedError=$onNGPPlayer_HandleSuggestionsPoolExhaustedError" +
            ", onNGPPlayer_SuggestHandleThottledError=$onNGPPlayer_SuggestHandleThottledError)"
}
