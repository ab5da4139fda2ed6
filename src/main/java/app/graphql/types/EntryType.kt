/*
 * Holds the schema object type NGPLeaderboard_Entry, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLeaderboard_Entry.
 */
class EntryType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_Entry").build()
    }
}
