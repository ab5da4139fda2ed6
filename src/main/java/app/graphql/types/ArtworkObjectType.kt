/*
 * Holds the schema object type Artwork, built once in the companion and shared by every reader of
 * type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Artwork.
 */
class ArtworkObjectType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Artwork").build()
    }
}
