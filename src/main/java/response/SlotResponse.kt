package response

import status.SlotStatus

/**
 * A cloud-save slot operation's answer: its status, the slot's data, snapshot version and
 * timestamp when it has them, and the error code and message when it failed.
 */
data class SlotResponse(
    val status: SlotStatus,
    val slotId: String,
    val data: String?,
    val version: String?,
    val errorCode: String?,
    val requestUuid: String?,
    val timestamp: String?,
    val errorMessage: String?,
)
