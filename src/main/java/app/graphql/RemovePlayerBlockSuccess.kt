/*
 * Success of a block removal, with a nullable unblocked id.
 */
package app.graphql

data class RemovePlayerBlockSuccess(
  val unblockedId: String?,
)
