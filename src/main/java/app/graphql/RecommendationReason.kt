/*
 * A recommended player paired with the non-null reason value.
 */
package app.graphql

import app.graphql.types.ReasonValue

data class RecommendationReason(
  val recommendationReason: ReasonValue,
  val player: Player,
)
