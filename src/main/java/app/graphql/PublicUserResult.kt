/*
 * Public user result: a typename with three nullable variant views.
 */
package app.graphql

data class PublicUserResult(
  val typename: String,
  val onNGPPublicUser: OnNGPPublicUser?,
  val publicUserNotFoundError: PublicUserNotFoundError?,
  val userDescription: UserDescription?,
)
