/*
 * Holds the language set for the game after a preferred-language reset succeeds, printed under its
 * GraphQL type label.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PreferredLanguageResetSuccess(
    public val preferredLanguageForGame: String,
) {
    override fun toString(): String =
        "OnNGPPlayer_ResetPreferredLanguageSuccess(preferredLanguageForGame=$preferredLanguageForGame)"
}
