/*
 * Holds a query response whose only field, an optional CurrentPlayer3, decides equality, hashing
 * and printed text.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

@StabilityInferred(parameters = 0)
class NgpCurrentPlayerData(
	val ngpCurrentPlayer: CurrentPlayer3?
) : Query.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NgpCurrentPlayerData) return false
		if (ngpCurrentPlayer != other.ngpCurrentPlayer) return false
		return true
	}
	
	/**
	 * A null ngpCurrentPlayer hashes to 0 through Kotlin's nullable hashCode extension.
	 */
	override fun hashCode(): Int = ngpCurrentPlayer.hashCode()

	override fun toString(): String = buildString {
		append("Data(")
		append("ngpCurrentPlayer=")
		append(ngpCurrentPlayer)
		append(')')
	}
}
