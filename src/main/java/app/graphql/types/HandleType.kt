/*
 * Holds the schema object type Handle, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Handle.
 */
class HandleType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Handle").build()
    }
}
