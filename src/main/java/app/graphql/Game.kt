/*
 * Holds a game's id, optional title and optional artwork, with value equality over all three
 * fields.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Game(
	val gameId: Int,
	val title: String?,
	val artwork: ArtworkData?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Game) return false
		if (gameId != other.gameId) return false
		if (title != other.title) return false
		if (artwork != other.artwork) return false
		return true
	}
	
	override fun hashCode(): Int {
		// Null fields contribute 0. For example, gameId 7 with no title or artwork gives 7, then
		// 217, then 6727.
		var result = gameId.hashCode()
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + (artwork?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = buildString {
		append("Game(")
		append("gameId=")
		append(gameId)
		append(", ")
		append("title=")
		append(title)
		append(", ")
		append("artwork=")
		append(artwork)
		append(')')
	}
}
