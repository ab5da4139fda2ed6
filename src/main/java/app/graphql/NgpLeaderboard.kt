/*
 * Pairs a __typename string with an optional Leaderboard2, and compares, hashes and prints
 * instances by both.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class NgpLeaderboard(
	val __typename: String,
	val onNGPLeaderboard: Leaderboard2?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NgpLeaderboard) return false
		if (__typename != other.__typename) return false
		if (onNGPLeaderboard != other.onNGPLeaderboard) return false
		return true
	}
	
	override fun hashCode(): Int {
		var result = __typename.hashCode()
		// A null onNGPLeaderboard adds 0, so the hash is then 31 times the __typename hash.
		result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = buildString {
		append("NgpLeaderboard(")
		append("__typename=")
		append(__typename)
		append(", ")
		append("onNGPLeaderboard=")
		append(onNGPLeaderboard)
		append(')')
	}
}
