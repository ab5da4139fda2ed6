/*
 * An optional AppStatus, an untyped activeAt value and an optional AppRef.
 */
package app.graphql

import app.graphql.types.AppStatus

data class AppStatusData(
  val status: AppStatus?,
  val activeAt: Any?,
  val app: AppRef?,
)
