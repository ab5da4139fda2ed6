/*
 * Serializable pairing of a BottomSheetActions reference with optional label and detail text.
 */
package app.queue

import kotlinx.serialization.Serializable

@Serializable
data class Envelope(
    val reference: BottomSheetActions,
    val label: String = "",
    val detail: String = "",
)
