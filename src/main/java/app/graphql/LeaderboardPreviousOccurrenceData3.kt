/*
 * Top-level response data holding the previous leaderboard occurrence, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

class LeaderboardPreviousOccurrenceData3(
  val ngpLeaderboard_previousOccurrence: NgpLeaderboardPreviousOccurrence?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardPreviousOccurrenceData3) return false
    if (ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) return false
    return true
  }

  /**
   * Calls Kotlin's nullable hashCode extension, so a null occurrence hashes to 0 instead of
   * throwing.
   */
  override fun hashCode(): Int = ngpLeaderboard_previousOccurrence.hashCode()

  override fun toString(): String = "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
}
