/*
 * Holds the schema object type Game, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Game.
 */
class GameType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Game").build()
    }
}
