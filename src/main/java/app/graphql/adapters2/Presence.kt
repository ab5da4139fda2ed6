/*
 * Holds a nullable status, a nullable app and an untyped, nullable activeAt value.
 */
package app.graphql.adapters2

import app.graphql.types.AppStatus

data class Presence(
    val status: AppStatus?,
    val app: App?,
    val activeAt: Any?,
)
