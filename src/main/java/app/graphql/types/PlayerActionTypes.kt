/*
 * Holds one shared ObjectType for the schema type PinotAction, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotAction.
 */
class PlayerActionTypes {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotAction").build()
    }
}
