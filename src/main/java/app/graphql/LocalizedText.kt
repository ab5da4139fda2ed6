/*
 * Holds localized text in value, which may be null.
 */
package app.graphql

data class LocalizedText(
  val value: String?,
)
