/*
 * Holds one optional description string as an immutable error payload.
 */
package app.graphql

data class OnNGPPlayerPrivacy_UpdatePrivacySettingError(
  val description: String?
)
