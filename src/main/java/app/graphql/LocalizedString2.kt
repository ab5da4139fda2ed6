/*
 * An optional localized value, which LimitsError carries as its text.
 */
package app.graphql

data class LocalizedString2(
  val value: String?,
)
