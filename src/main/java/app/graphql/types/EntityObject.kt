/*
 * Holds the schema object type PinotUIEntity, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotUIEntity.
 */
class EntityObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotUIEntity").build()
    }
}
