/*
 * Holds one shared ObjectType for the schema type OrientationMetadata, built once on first use of
 * the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type OrientationMetadata.
 */
class OrientationMetadataType {
    companion object {
        val type: ObjectType = ObjectType.Builder("OrientationMetadata").build()
    }
}
