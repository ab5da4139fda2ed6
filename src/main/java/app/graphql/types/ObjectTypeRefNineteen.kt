/*
 * Exposes FriendshipTypes.friendshipType through a getter that is evaluated on every read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeRefNineteen {

	public val type: ObjectType
		get() = FriendshipTypes.friendshipType
}
