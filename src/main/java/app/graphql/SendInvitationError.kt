/*
 * Holds the optional description of a failed invitation, printed under its GraphQL type label.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SendInvitationError(
    public val description: String?,
) {
    override fun toString(): String = "OnNGPFriendship_SendInvitationError(description=$description)"
}
