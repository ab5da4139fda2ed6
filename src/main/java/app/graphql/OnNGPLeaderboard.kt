package app.graphql

/**
 * Only name is always set. The entry count and recurring state may be null.
 */
data class OnNGPLeaderboard(
    val name: String,
    val totalPlayerEntries: Int?,
    val recurringState: RecurringState?
)
