/*
 * Two leaderboard shapes whose names differ only by letter case hold different fields.
 */
package app.graphql

data class OnNGPLeaderboard(
    val name: String,
    val totalPlayerEntries: Int?,
    val recurringState: RecurringState?
)

data class OnNgpLeaderboard(
    val name: String,
    /**
     * Top leaderboard entries response
     */
    val topEntries: EntryResponseNode?
)
