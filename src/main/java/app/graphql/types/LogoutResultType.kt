/*
 * Holds one shared ObjectType for the schema type LogoutResult, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type LogoutResult.
 */
class LogoutResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("LogoutResult").build()
    }
}
