package zenvadex.queue.db

/**
 * One row of a four-column projection of the request queue, as LeaderboardPreviousOccurrenceQuery
 * reads it.
 */
data class LeaderboardPreviousOccurrenceField(
    val profileGuid: String,
    val type: Int,
    val kind: String,
    val payload: String,
)
