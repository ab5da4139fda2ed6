/*
 * A one-field record whose description may be null.
 */
package app.graphql

data class DescriptionRecord(
  val description: String?,
)
