/*
 * Holds a __typename with two optional parts, one for a renewed result and one for a not-renewed
 * result. All three fields drive equality, hashing and printed text.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class RenewSSOToken(
	val __typename: String,
	val onSSOTokenRenewed: SsoTokenData?,
	val onSSOTokenNotRenewed: OnSSOTokenNotRenewed?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RenewSSOToken) return false
		if (__typename != other.__typename) return false
		if (onSSOTokenRenewed != other.onSSOTokenRenewed) return false
		if (onSSOTokenNotRenewed != other.onSSOTokenNotRenewed) return false
		return true
	}

	override fun hashCode(): Int {
		// Each null part adds 0 before the next multiply, so with both parts null the hash is 961
		// times the __typename hash.
		var result = __typename.hashCode()
		result = 31 * result + (onSSOTokenRenewed?.hashCode() ?: 0)
		result = 31 * result + (onSSOTokenNotRenewed?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "RenewSSOToken(__typename=$__typename, " +
				"onSSOTokenRenewed=$onSSOTokenRenewed, " +
				"onSSOTokenNotRenewed=$onSSOTokenNotRenewed)"
	}

}
