/*
 * Holds the ObjectType for the edge type PinotSectionEdge, not the section itself.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotSectionEdge.
 */
class SectionsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotSectionEdge").build()
    }
}
