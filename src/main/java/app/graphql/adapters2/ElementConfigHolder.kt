/*
 * Pairs a required typename string with a required ContentPayload value.
 */
package app.graphql.adapters2

data class ElementConfigHolder(
  val typename: String,
  val contentPayload: ContentPayload,
)
