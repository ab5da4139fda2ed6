/*
 * Holds a typename, a required requestId and optional page tracking data. toString prints it under
 * different labels.
 */
package app.graphql.adapters2

data class TrackingInfo3(
    val typename: String,
    val requestId: String,
    val pageTrackingInfo: GameIds?,
) {
    override fun toString(): String =
        "TrackingInfo(__typename=$typename, requestId=$requestId, onPinotGamesSdkPageTrackingInfo=$pageTrackingInfo)"
}
