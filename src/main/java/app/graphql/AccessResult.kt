/*
 * A typename with nullable access and access-denied branches of a result.
 */
package app.graphql

data class AccessResult(
  val typename: String,
  val access: NgpAccess?,
  val accessDenied: AccessDeniedError?,
)
