package app.graphql

data class CurrentPlayerData3(
  val ngpCurrentPlayer: CurrentPlayer5?,
)
