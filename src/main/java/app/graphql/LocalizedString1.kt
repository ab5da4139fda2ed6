/*
 * Wraps one optional string value as an immutable data class.
 */
package app.graphql

data class LocalizedString1(
  val value: String?
)
