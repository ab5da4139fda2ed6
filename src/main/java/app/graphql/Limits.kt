/*
 * Holds the required ngpToken string of an access limits result.
 */
package app.graphql

data class Limits(
  val ngpToken: String,
)
