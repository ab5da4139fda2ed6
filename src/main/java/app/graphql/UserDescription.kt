/*
 * A user's id, typename and nullable localized description.
 */
package app.graphql

data class UserDescription(
  val __typename: String,
  val userId: String,
  val localizedDescription: LocalizedDescription6?,
)
