/*
 * A suggested handle and an Int named nextAvailableAfterMillis.
 */
package app.graphql

data class SuggestedHandle(
  val handle: String,
  val nextAvailableAfterMillis: Int,
)
