package app.graphql

data class CurrentPlatformGameHolder(
  val currentPlatformGame: CurrentPlatformGame?,
)
