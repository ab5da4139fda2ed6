/*
 * Holds the optional description text of a failed invitation acceptance.
 */
package app.graphql

data class AcceptInvitationError(
  val description: String?,
)
