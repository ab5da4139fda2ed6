/*
 * Query data that wraps an optional AggregatedStatValue.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class AggregatedStatData(
  val aggregatedStatValue: AggregatedStatValue?,
) : Query.Data
