/*
 * Carries the optional description of an invalid preferred-language error from a response.
 */
package app.graphql

data class PreferredLanguageInvalidError(
    val description: String?
) {
    override fun toString(): String = "OnNGPPlayer_PreferredLanguageInvalidError(description=$description)"
}
