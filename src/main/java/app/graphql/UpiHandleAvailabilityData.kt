/*
 * Holds a query response whose single optional UpiHandleAvailability decides equality, hashing and
 * printed text.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

@StabilityInferred(parameters = 1)
class UpiHandleAvailabilityData(
	val upiHandleAvailability: UpiHandleAvailability?
) : Query.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UpiHandleAvailabilityData) return false
		if (upiHandleAvailability != other.upiHandleAvailability) return false
		return true
	}
	
	/**
	 * A null upiHandleAvailability hashes to 0 through Kotlin's nullable hashCode extension, which
	 * keeps it consistent with equals on two nulls.
	 */
	override fun hashCode(): Int = upiHandleAvailability.hashCode()

	override fun toString(): String = buildString {
		append("Data(")
		append("upiHandleAvailability=")
		append(upiHandleAvailability)
		append(')')
	}
}
