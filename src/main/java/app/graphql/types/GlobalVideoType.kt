/*
 * Holds the schema object type GlobalVideo, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type GlobalVideo.
 */
class GlobalVideoType {
    companion object {
        val type: ObjectType = ObjectType.Builder("GlobalVideo").build()
    }
}
