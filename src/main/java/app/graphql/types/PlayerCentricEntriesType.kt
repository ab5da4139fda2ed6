/*
 * Holds one shared ObjectType named NGPLeaderboard_EntriesConnection, built once on first use of
 * the class and returned through type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLeaderboard_EntriesConnection.
 */
class PlayerCentricEntriesType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntriesConnection").build()
    }
}
