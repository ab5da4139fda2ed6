/*
 * Privacy update result: a typename with nullable success and error views.
 */
package app.graphql

data class PrivacySetting(
  val typename: String,
  val success: PrivacySuccess?,
  val error: OnNGPPlayerPrivacy_UpdatePrivacySettingError?,
)
