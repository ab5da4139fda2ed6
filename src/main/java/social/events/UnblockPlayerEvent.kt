package social.events

/**
 * Unblocks a player; byPassSuccessState as in the invite events.
 */
data class UnblockPlayerEvent(
    val playerId: String,
    val byPassSuccessState: Boolean = false,
) : SheetEvent
