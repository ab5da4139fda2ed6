/*
 * Pairs a nullable integer trackId with a nullable feature string.
 */
package app.graphql.adapters2

data class LoggingData(
    val trackId: Int?,
    val feature: String?,
)
