/*
 * Holds the schema object type EntityEdge, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type EntityEdge.
 */
class EntityEdgeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("EntityEdge").build()
    }
}
