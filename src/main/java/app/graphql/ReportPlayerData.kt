package app.graphql

import com.apollographql.apollo3.api.Mutation

/**
 * reportPlayer is non-null, so any parsed Data holds a result.
 */
data class ReportPlayerData(
  val reportPlayer: ReportPlayer
) : Mutation.Data {
  override fun toString(): String = "Data(reportPlayer=$reportPlayer)"
}
