/*
 * A typename with the non-null StatResult that AggregatedStatData carries.
 */
package app.graphql

import app.graphql.adapters2.StatResult

data class AggregatedStatValue(
  val typename: String,
  val statResult: StatResult,
)
