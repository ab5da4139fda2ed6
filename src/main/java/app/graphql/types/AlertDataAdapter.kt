/*
 * Holds the ObjectType NGPLeaderboard_RecurringState, built once in the companion; despite its
 * name, this class does no adapting.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLeaderboard_RecurringState.
 */
class AlertDataAdapter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_RecurringState").build()
    }
}
