/*
 * Holds a query response whose single optional LeaderboardField decides equality, hashing and
 * printed text.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

@StabilityInferred(parameters = 0)
class NgpLeaderboardData(
	val ngpLeaderboard: LeaderboardField?
) : Query.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NgpLeaderboardData) return false
		if (ngpLeaderboard != other.ngpLeaderboard) return false
		return true
	}
	
	/**
	 * A null ngpLeaderboard hashes to 0, consistent with equals treating two nulls as equal.
	 */
	override fun hashCode(): Int = ngpLeaderboard.hashCode()

	override fun toString(): String = buildString {
		append("Data(")
		append("ngpLeaderboard=")
		append(ngpLeaderboard)
		append(')')
	}
}
