/*
 * Holds one shared ObjectType named NGPLeaderboard_NonRecurringError, built once and returned to
 * every reader of type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLeaderboard_NonRecurringError.
 */
class NonRecurringType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_NonRecurringError").build()
    }
}
