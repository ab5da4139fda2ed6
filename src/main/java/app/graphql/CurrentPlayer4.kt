/*
 * Holds a current player's non-null PrivacySettings.
 */
package app.graphql

data class CurrentPlayer4(
  val privacySettings: PrivacySettings,
)
