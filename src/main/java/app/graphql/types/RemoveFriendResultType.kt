/*
 * Holds one shared ObjectType for the schema type RemoveFriendResult, built once on first use of
 * the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type RemoveFriendResult.
 */
class RemoveFriendResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("RemoveFriendResult").build()
    }
}
