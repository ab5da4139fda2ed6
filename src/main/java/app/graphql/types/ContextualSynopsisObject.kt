/*
 * Holds the schema object type ContextualSynopsis, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ContextualSynopsis.
 */
class ContextualSynopsisObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("ContextualSynopsis").build()
    }
}
