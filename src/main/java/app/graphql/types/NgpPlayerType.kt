/*
 * Holds one shared ObjectType for the schema type NGPPlayer, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPPlayer.
 */
class NgpPlayerType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer").build()
    }
}
