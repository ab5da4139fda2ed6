/*
 * Integer codes for a cloud-save slot's sync state, plus a readable name for logs.
 */
package zenvadex.db

/**
 * The state column of slot_table.
 */
object SlotState {
    /** As last received from the server (DatabaseManagerImpl.UNSET). */
    const val REMOTE = 0

    /** A local slot whose upload met a newer remote one. */
    const val CONFLICT = 1

    /** A local slot the caller took over. */
    const val LOCAL = 2

    /** A local slot written for a save request not yet sent. */
    const val PENDING = 3

    @JvmStatic
    fun stateString(state: Int): String = when (state) {
        REMOTE -> "REMOTE"
        CONFLICT -> "CONFLICT"
        LOCAL -> "LOCAL"
        PENDING -> "PENDING"
        else -> state.toString()
    }
}
