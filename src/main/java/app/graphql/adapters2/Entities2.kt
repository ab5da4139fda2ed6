/*
 * Pairs a GraphQL __typename with a required connection payload; toString reports the type as
 * Entities.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Entities2(
  val __typename: String,
  val pinotEntityConnection: ContentPayload,
) {
  override fun toString(): String =
    "Entities(__typename=${__typename}, pinotEntityConnection=${pinotEntityConnection})"
}
