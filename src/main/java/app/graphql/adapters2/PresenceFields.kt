package app.graphql.adapters2

import app.graphql.AppStatusData

data class PresenceFields(
  val presence: AppStatusData?,
)
