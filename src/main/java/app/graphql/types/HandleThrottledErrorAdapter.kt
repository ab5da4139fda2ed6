/*
 * Holds the schema object type whose name is the literal string in the builder, built once and
 * shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPPlayer_SuggestHandleThottledError.
 */
class HandleThrottledErrorAdapter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer_SuggestHandleThottledError").build()
    }
}
