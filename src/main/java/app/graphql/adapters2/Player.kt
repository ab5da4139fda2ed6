/*
 * Pairs a __typename with a required publicUser payload.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class Player(
  val __typename: String,
  val publicUser: NodePayload2,
)
