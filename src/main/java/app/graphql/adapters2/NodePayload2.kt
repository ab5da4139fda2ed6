/*
 * A required string id paired with an optional PublicIdentity value.
 */
package app.graphql.adapters2

data class NodePayload2(
  val id: String,
  val publicIdentity: PublicIdentity?,
)
