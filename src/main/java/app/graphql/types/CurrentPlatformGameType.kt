/*
 * Holds the schema object type CurrentPlatformGame, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type CurrentPlatformGame.
 */
class CurrentPlatformGameType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CurrentPlatformGame").build()
    }
}
