package app.graphql

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game

data class GameDetailResponseData(
  val games: List<Game?>?,
)
