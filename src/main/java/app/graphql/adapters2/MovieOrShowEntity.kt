/*
 * A typename with nullable ContentDetails; only the typename is guaranteed.
 */
package app.graphql.adapters2

data class MovieOrShowEntity(
  val __typename: String,
  val details: ContentDetails?,
)
