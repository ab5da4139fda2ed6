/*
 * getType reads FriendshipTypes.friendshipType on every call, so all instances return that one
 * object whatever they were constructed with.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * FriendshipTypes' companion: hands out the shared NGPFriendship_Friendship type. The argument is
 * the unused marker FriendshipTypes passes (null).
 */
class FriendshipTypeCompanion(marker: Any?) {
    fun getType(): ObjectType = FriendshipTypes.friendshipType
}
