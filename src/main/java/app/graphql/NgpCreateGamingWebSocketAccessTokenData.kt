/*
 * Wraps the single non-null CreateGamingWebSocketAccessTokenResult a mutation returns as
 * Mutation.Data, with equality, hashing and printed text all based on that one value.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Mutation

@StabilityInferred(parameters = 1)
class NgpCreateGamingWebSocketAccessTokenData(
	val ngpCreateGamingWebSocketAccessToken: CreateGamingWebSocketAccessTokenResult
) : Mutation.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NgpCreateGamingWebSocketAccessTokenData) return false
		if (ngpCreateGamingWebSocketAccessToken != other.ngpCreateGamingWebSocketAccessToken) return false
		return true
	}
	
	override fun hashCode(): Int = ngpCreateGamingWebSocketAccessToken.hashCode()

	/**
	 * Prints the label Data rather than the class name, so its output starts like that of the
	 * other response wrappers.
	 */
	override fun toString(): String = buildString {
		append("Data(")
		append("ngpCreateGamingWebSocketAccessToken=")
		append(ngpCreateGamingWebSocketAccessToken)
		append(')')
	}
}
