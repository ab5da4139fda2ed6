/*
 * Holds an optional track id and feature name; toString prints LoggingData.
 */
package app.graphql.adapters2

data class LoggingData2(
    val trackId: Int?,
    val feature: String?
) {
    override fun toString(): String = "LoggingData(trackId=$trackId, feature=$feature)"
}
