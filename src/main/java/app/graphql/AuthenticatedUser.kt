/*
 * Holds the non-null id of the authenticated user.
 */
package app.graphql

data class AuthenticatedUser(
  val id: String,
)
