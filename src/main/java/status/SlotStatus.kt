/*
 * Lists the results of a cloud-save slot operation; OK is the only success.
 */
package status

/**
 * The outcome of a cloud-save slot operation.
 */
enum class SlotStatus {
    OK,
    NETWORK,
    INTERNAL,
    DISK_ACCESS,
    INTERRUPTED_BY_PLAYER_SWITCH,
    BLOB_NAME_INVALID,
}
