/*
 * An integer gameId paired with a nullable AndroidInstallation value.
 */
package app.graphql.adapters2

data class GameInstallation(
  val gameId: Int,
  val androidInstallation: AndroidInstallation?,
)
