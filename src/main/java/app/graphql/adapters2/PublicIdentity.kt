/*
 * A required typename string and a Handle that may be null.
 */
package app.graphql.adapters2

data class PublicIdentity(
  val __typename: String,
  val handle: Handle?,
)
