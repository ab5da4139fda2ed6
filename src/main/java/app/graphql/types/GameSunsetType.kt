/*
 * Holds the schema object type GameSunset, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type GameSunset.
 */
class GameSunsetType {
    companion object {
        val type: ObjectType = ObjectType.Builder("GameSunset").build()
    }
}
