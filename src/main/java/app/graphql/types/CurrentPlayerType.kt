/*
 * Holds the schema object type NGPCurrentPlayer, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPCurrentPlayer.
 */
class CurrentPlayerType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPCurrentPlayer").build()
    }
}
