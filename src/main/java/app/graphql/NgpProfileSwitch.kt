/*
 * Profile switch result: a typename with nullable success and reason views.
 */
package app.graphql

data class NgpProfileSwitch(
  val typename: String,
  val profileSwitchSuccess: ProfileSwitchSuccess?,
  val reasonLocalized: ReasonLocalized?,
)
