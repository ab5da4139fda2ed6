/*
 * An optional ErrorType2 type and an optional title that refer to an app.
 */
package app.graphql

import app.graphql.types.ErrorType2

data class AppRef(
  val type: ErrorType2?,
  val title: String?,
)
