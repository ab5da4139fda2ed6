/*
 * Holds a __typename and a non-null reason string, with value equality and hashing over both, so a
 * reason with hash r gives 31 * (__typename hash) + r.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class OnNgpLogoutFailure(
	val __typename: String,
	val reason: String
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OnNgpLogoutFailure) return false
		if (__typename != other.__typename) return false
		if (reason != other.reason) return false
		return true
	}
	
	override fun hashCode(): Int {
		var result = __typename.hashCode()
		result = 31 * result + reason.hashCode()
		return result
	}

	override fun toString(): String = buildString {
		// The printed label is OnNGPLogoutFailure, spelled differently from the class name.
		append("OnNGPLogoutFailure(")
		append("__typename=")
		append(__typename)
		append(", ")
		append("reason=")
		append(reason)
		append(')')
	}
}
