/*
 * A privacy success that carries the setting as a string.
 */
package app.graphql

data class PrivacySuccess(
  val setting: String,
)
