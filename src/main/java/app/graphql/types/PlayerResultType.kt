/*
 * Holds one shared ObjectType for the schema type PlayerResult, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PlayerResult.
 */
class PlayerResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PlayerResult").build()
    }
}
