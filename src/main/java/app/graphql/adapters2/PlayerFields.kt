/*
 * Required id with nullable public identity and profile icon values.
 */
package app.graphql.adapters2

data class PlayerFields(
  val id: String,
  val publicIdentity: PublicIdentity3?,
  val profileIcon: ProfileIcon2?,
)
