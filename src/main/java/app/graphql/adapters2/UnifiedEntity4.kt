/*
 * Pairs a GraphQL __typename with a required MovieOrShowEntity.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class UnifiedEntity4(
  public val __typename: String,
  public val movieOrShowEntity: MovieOrShowEntity
) {
  /**
   * Labels its output UnifiedEntity without the 4, e.g. UnifiedEntity(__typename=Movie,
   * movieOrShowEntity=...).
   */
  override fun toString(): String =
    "UnifiedEntity(__typename=${__typename}, movieOrShowEntity=${movieOrShowEntity})"
}
