/*
 * Holds one ObjectType named SubGame, created once at class initialization.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SubGame.
 */
class SubGameType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubGame").build()
    }
}
