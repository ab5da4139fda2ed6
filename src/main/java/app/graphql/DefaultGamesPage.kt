/*
 * A typename with the optional PageData of the default games SDK page.
 */
package app.graphql

data class DefaultGamesPage(
  val __typename: String,
  val onPinotDefaultGamesSdkPage: PageData?,
)
