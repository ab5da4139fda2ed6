/*
 * Holds one required string requestId and no other field.
 */
package app.graphql.adapters2

data class Payload(
  val requestId: String,
)
