package app.graphql

data class GameDetailResponseData(
  val games: List<Game?>?,
)
