/*
 * Wraps the non-null FriendshipInvitationResult returned by a mutation as Mutation.Data, and
 * compares and hashes instances by that one value.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Mutation

@StabilityInferred(parameters = 1)
class NgpFriendshipSendInvitationData(
	val ngpFriendship_sendInvitation: FriendshipInvitationResult
) : Mutation.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NgpFriendshipSendInvitationData) return false
		if (ngpFriendship_sendInvitation != other.ngpFriendship_sendInvitation) return false
		return true
	}
	
	override fun hashCode(): Int = ngpFriendship_sendInvitation.hashCode()

	/**
	 * Output starts with Data( rather than the class name, matching the other response wrappers
	 * here.
	 */
	override fun toString(): String = buildString {
		append("Data(")
		append("ngpFriendship_sendInvitation=")
		append(ngpFriendship_sendInvitation)
		append(')')
	}
}
