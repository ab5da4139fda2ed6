/*
 * Holds a query response whose only field, an optional DefaultGamesPage, decides equality, hashing
 * and printed text.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

@StabilityInferred(parameters = 0)
class PinotGamesSdkMenuData(
	val pinotGamesSdkMenuPage: DefaultGamesPage?
) : Query.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PinotGamesSdkMenuData) return false
		if (pinotGamesSdkMenuPage != other.pinotGamesSdkMenuPage) return false
		return true
	}
	
	/**
	 * A null page hashes to 0, so two responses with no page are equal and share a hash.
	 */
	override fun hashCode(): Int = pinotGamesSdkMenuPage.hashCode()

	override fun toString(): String = buildString {
		append("Data(")
		append("pinotGamesSdkMenuPage=")
		append(pinotGamesSdkMenuPage)
		append(')')
	}
}
