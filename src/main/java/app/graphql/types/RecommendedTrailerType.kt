/*
 * Holds one shared ObjectType for the schema type RecommendedTrailer, built once on first use of
 * the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type RecommendedTrailer.
 */
class RecommendedTrailerType {
    companion object {
        val type: ObjectType = ObjectType.Builder("RecommendedTrailer").build()
    }
}
