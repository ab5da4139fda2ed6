/*
 * A typename with a non-null moderation response.
 */
package app.graphql

data class ReportPlayer(
  val __typename: String,
  val onGameModerationResponse: OnGameModerationResponse,
)
