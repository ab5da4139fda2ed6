/*
 * Pairs a required user id with an optional public identity holder.
 */
package app.graphql

data class OnNGPPublicUser(
  val id: String,
  val publicIdentity: HandleHolder?
)
