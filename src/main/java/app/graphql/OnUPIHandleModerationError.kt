package app.graphql

/**
 * alert may be null even when this moderation error is returned.
 */
data class OnUPIHandleModerationError(
  val __typename: String,
  val alert: AlertWithFields?
)
