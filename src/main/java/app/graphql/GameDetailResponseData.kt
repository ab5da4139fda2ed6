/*
 * Query data with an optional list of PinotGameDetailPageQuery games, any of which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game

data class GameDetailResponseData(
  val games: List<Game?>?,
) : Query.Data
