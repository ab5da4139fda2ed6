/*
 * An untyped optional sunset date and an optional flag for showing the warning.
 */
package app.graphql

data class GameSunset(
  val ngpSunsetDate: Any?,
  val ngpDisplaySunsetWarning: Boolean?,
)
