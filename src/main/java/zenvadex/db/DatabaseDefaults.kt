package zenvadex.db

/**
 * Fixed sets of slot states.
 */
object DatabaseDefaults {
    /** The states of slots written on this device, not yet in step with the server. */
    @JvmStatic
    fun localStates(): List<Int> = listOf(SlotState.CONFLICT, SlotState.LOCAL, SlotState.PENDING)
}
