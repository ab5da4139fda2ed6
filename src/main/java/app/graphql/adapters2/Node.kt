/*
 * Pairs a __typename with optional section data, which is null when absent.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Node(
  val __typename: String,
  val pinotSectionData: PinotSectionData?,
)
