/*
 * Holds an optional description string and compares, hashes and prints instances by it alone.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class OnNgpVendPlayerAuthorizationCodeError(
	val description: String?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OnNgpVendPlayerAuthorizationCodeError) return false
		if (description != other.description) return false
		return true
	}
	
	/**
	 * A null description hashes to 0 through Kotlin's nullable hashCode extension.
	 */
	override fun hashCode(): Int = description.hashCode()

	override fun toString(): String = buildString {
		append("OnNGPVendPlayerAuthorizationCodeError(")
		append("description=")
		append(description)
		append(')')
	}
}
