/*
 * Wraps an optional LocalizedDescription3 under the field localizedDescription.
 */
package app.graphql

data class LocalizedDescriptionData(
  val localizedDescription: LocalizedDescription3?,
)
