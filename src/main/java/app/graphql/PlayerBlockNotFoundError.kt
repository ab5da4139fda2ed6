/*
 * Holds the optional description of a missing player-block error, printed under its GraphQL type
 * label.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PlayerBlockNotFoundError(
    public val description: String?,
) {
    override fun toString(): String = "OnNGPPlayerPrivacy_PlayerBlockNotFoundError(description=$description)"
}
