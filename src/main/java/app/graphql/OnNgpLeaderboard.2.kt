package app.graphql

/**
 * topEntries is null when the response has no top entries, so callers must handle that case.
 */
data class OnNGPLeaderboard(
    val name: String,
    /**
     * Top leaderboard entries response
     */
    val topEntries: EntryResponseNode?
)
