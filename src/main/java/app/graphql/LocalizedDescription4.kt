/*
 * Holds one localized value string, typed as nullable.
 */
package app.graphql

data class LocalizedDescription4(
  val value: String?,
)
