/*
 * Holds the schema object type NGPLeaderboard_EntryNotFoundError, built once and shared through
 * the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLeaderboard_EntryNotFoundError.
 */
class EntryNotFoundType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryNotFoundError").build()
    }
}
