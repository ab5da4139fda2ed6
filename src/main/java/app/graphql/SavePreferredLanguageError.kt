/*
 * Carries the optional description of a failed preferred-language save from a response.
 */
package app.graphql

data class SavePreferredLanguageError(
    val description: String?
) {
    override fun toString(): String = "OnNGPPlayer_SavePreferredLanguageError(description=$description)"
}
